/*
 * Validates the resume of InputPersonalInfoFromHomeActivity. Once every required field is set, it
 * fills the activity's shared map and posts an update-resume request that the activity's update
 * handler answers. Beyond the checks made by the other submit listener, it also requires the duty
 * time, the present address and the minimum expected treatment. The checks stop at the first empty
 * value with a toast naming it, so no request goes out until all of them pass.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.util.MentionUtil;

public class SubmitResumeFromHomeClickListener implements View.OnClickListener {
	final InputPersonalInfoFromHomeActivity activity;

	public SubmitResumeFromHomeClickListener(InputPersonalInfoFromHomeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// resume_id is put before validation, so it stays in the shared map even when a check
		// fails; this activity's address fetch sends the same map.
		activity.map.put("resume_id", InputPersonalInfoFromHomeActivity.getResumeId(activity));
		// 参数检测
		if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).full_name)) {
			MentionUtil.showToast(activity, "请填写姓名");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).birthday)) {
			MentionUtil.showToast(activity, "请选择生日");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).gender)) {
			MentionUtil.showToast(activity, "请选择性别");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).height)) {
			MentionUtil.showToast(activity, "请选择身高");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).weight)) {
			MentionUtil.showToast(activity, "请选择体重");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).work_experience_min)) {
			MentionUtil.showToast(activity, "请选择工作经验");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).highest_degree)) {
			MentionUtil.showToast(activity, "请选择最高学历");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).the_duty_time)) {
			MentionUtil.showToast(activity, "请输入到岗时间");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getResumeInfo(activity).present_address)) {
			MentionUtil.showToast(activity, "请输入现居住地");
		} else if (TextUtils.isEmpty(InputPersonalInfoFromHomeActivity.getExpectedTreatmentMin(activity))) {
			// The expected-treatment minimum is read from the activity itself, not from the resume
			// info object; the maximum has no check and may be sent empty.
			MentionUtil.showToast(activity, "请输入期望待遇");
		} else {
			// 参数提交
			activity.map.put("full_name", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).full_name);
			// resume_id is not put again in this branch, because the put before the checks already
			// covers it.
			activity.map.put("birthday", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).birthday);
			activity.map.put("gender", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).gender);
			activity.map.put("age", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).age);
			activity.map.put("height", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).height);
			activity.map.put("weight", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).weight);
			activity.map.put("marital_status", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).marital_status);
			activity.map.put("house_hold", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).house_hold);
			// Household province and city, and the province and city ids, come from the activity's
			// getters rather than the resume info object and are not checked, so they may be null.
			activity.map.put("house_hold_province", InputPersonalInfoFromHomeActivity.getHouseHoldProvince(activity));
			activity.map.put("house_hold_city", InputPersonalInfoFromHomeActivity.getHouseHoldCity(activity));
			activity.map.put("province_id", InputPersonalInfoFromHomeActivity.getProvinceId(activity));
			activity.map.put("city_id", InputPersonalInfoFromHomeActivity.getCityId(activity));
			activity.map.put("work_experience_type", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).work_experience_type);
			activity.map.put("work_experience_min", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).work_experience_min);
			activity.map.put("work_experience_max", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).work_experience_max);
			activity.map.put("highest_degree", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).highest_degree);
			activity.map.put("language", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).language);
			activity.map.put("languageIndex", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).languageIndex);
			activity.map.put("the_duty_time", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).the_duty_time);
			activity.map.put("present_address", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).present_address);
			// The treatment type is always "1"; only the minimum and maximum vary.
			activity.map.put("expected_treatment_type", "1");
			activity.map.put("expected_treatment_min", InputPersonalInfoFromHomeActivity.getExpectedTreatmentMin(activity));
			activity.map.put("expected_treatment_max", InputPersonalInfoFromHomeActivity.getExpectedTreatmentMax(activity));
			// The character fields are sent unchecked, like age, marital status, household and
			// language above.
			activity.map.put("character", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).character);
			activity.map.put("characterIndex", InputPersonalInfoFromHomeActivity.getResumeInfo(activity).characterIndex);
			// Country, province and city are fixed strings, regardless of the chosen present
			// address or city id.
			activity.map.put("country", "中国");
			activity.map.put("province", "北京");
			activity.map.put("city", "北京");
			// Entries stay in activity.map after the post, so values from this submit also go
			// along with any later request that sends the map.
			CommonController.getInstance().post("http://api.jobs-service.example/User/updateResume", activity.map, activity, InputPersonalInfoFromHomeActivity.getUpdateHandler(activity), BaseBean.class);
		}
	}

}
