/*
 * Checks the intention form and sends it to the updateResume endpoint. Duty time, job city and job
 * area must each have text, checked in that order; the first missing one is reported and nothing
 * is sent. The ids and salary bounds set by the picker listeners are then copied from the activity
 * into its shared parameter map. The reply goes to the activity's resume handler, parsed as a
 * BaseBean.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

public class ResumeSaveClickListener implements View.OnClickListener {

    private final PersonalIntensionActivity activity;

    public ResumeSaveClickListener(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        // trim() makes a field holding only spaces count as empty.
        String toPostTime = PersonalIntensionActivity.getDutyTimeView(activity).getText().toString().trim();
        if (TextUtils.isEmpty(toPostTime)) {
            MentionUtil.showToast(activity, "请选择到岗时间");
            return;
        }
        String city = PersonalIntensionActivity.getJobPlaceView(activity).getText().toString().trim();
        if (TextUtils.isEmpty(city)) {
            MentionUtil.showToast(activity, "请选择求职城市");
            return;
        }
        String district = PersonalIntensionActivity.getJobAreaView(activity).getText().toString().trim();
        if (TextUtils.isEmpty(district)) {
            MentionUtil.showToast(activity, "请选择求职商圈");
            return;
        }

        // Province, city, district, area and position ids are sent exactly as stored on the
        // activity, and none of them is checked here.
        activity.map.put("resume_id", PersonalIntensionActivity.getResumeId(activity));
        activity.map.put("expected_job_place", city);
        activity.map.put("expected_job_area", district);
        activity.map.put("expected_province", PersonalIntensionActivity.getProvinceId(activity));
        activity.map.put("expected_city", PersonalIntensionActivity.getCityId(activity));
        activity.map.put("expected_district", PersonalIntensionActivity.getDistrictId(activity));
        activity.map.put("expected_area", PersonalIntensionActivity.getAreaId(activity));
        activity.map.put("expected_job_position", PersonalIntensionActivity.getPositionIds(activity));
        activity.map.put("the_duty_time", toPostTime);
        // The treatment type is always "1". The min and max come from the last salary pick handled
        // by CategoryPickedListener, or from the activity's values if no salary was picked.
        activity.map.put("expected_treatment_type", "1");
        activity.map.put("expected_treatment_min", PersonalIntensionActivity.getShortDelay(activity));
        activity.map.put("expected_treatment_max", PersonalIntensionActivity.getLongDelay(activity));

        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, PersonalIntensionActivity.getResumeHandler(activity), BaseBean.class);
    }
}
