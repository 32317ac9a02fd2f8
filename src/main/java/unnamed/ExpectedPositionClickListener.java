/*
 * Opens the expected-position picker from the position list held in the activity's waiting-work
 * response. Each position is tagged type 32, with its position id as the code. If that response is
 * still null, the tap opens nothing. Instead it shows a network-error toast and re-sends the
 * getWaittingWork request, with the activity's expect handler as receiver.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.WaittingWorkResp;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class ExpectedPositionClickListener implements View.OnClickListener {

    private final PersonalIntensionActivity activity;

    public ExpectedPositionClickListener(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        List<CategoryItemBean> list = new ArrayList<>();
        if (PersonalIntensionActivity.getWaittingWorkResp(activity) != null) {
            // The response is fetched from the activity again on every pass, so the loop always
            // reads the current response.
            for (int i = 0; i < PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.size(); i++) {
                list.add(new CategoryItemBean(32, PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.get(i).position_id, PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.get(i).title));
            }
            PersonalIntensionActivity.showDistrictDialog(activity, list, "期望职位");
        } else {
            MentionUtil.showToast(activity, "网络错误，稍后重试");
            CommonController.getInstance().post("http://api.recruit.example/User/getWaittingWork", activity.map, activity, PersonalIntensionActivity.getExpectHandler(activity), WaittingWorkResp.class);
        }
    }
}
