/*
 * Validates and submits the wait-work form. Each of the five text views must have left the prompt
 * text "请选择"; they are checked in order, with a toast naming the first unset one. The values then
 * go into the activity's shared map, together with the joined position ids kept by
 * ConfirmSelectionClickListener and the switch flag. Finally the map is posted to the update
 * endpoint with the activity's work handler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.WaitWorkActivity;
import dy.util.MentionUtil;

public class SubmitWorkInfoClickListener implements View.OnClickListener {
	
	final WaitWorkActivity activity;

	public SubmitWorkInfoClickListener(WaitWorkActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		String current_state = WaitWorkActivity.getTextOne(activity).getText().toString();
		if (current_state.equals("请选择")) {
			MentionUtil.showToast(activity, "请选择目前状态");
			return;
		}
		String working_mode = WaitWorkActivity.getTextTwo(activity).getText().toString();
		if (working_mode.equals("请选择")) {
			MentionUtil.showToast(activity, "请选择工作方式");
			return;
		}
		String waitting_job_name = WaitWorkActivity.getTextThree(activity).getText().toString();
		if (waitting_job_name.equals("请选择")) {
			MentionUtil.showToast(activity, "请选择期望职位");
			return;
		}
		String salary = WaitWorkActivity.getTextFour(activity).getText().toString();
		if (salary.equals("请选择")) {
			MentionUtil.showToast(activity, "请选择期望待遇");
			return;
		}
		String duty_time = WaitWorkActivity.getTextFive(activity).getText().toString();
		if (duty_time.equals("请选择")) {
			MentionUtil.showToast(activity, "请选择到岗时间");
			return;
		}
		// The salary label is reduced to min and max, e.g. "3000~4000元/月" becomes "3000" and
		// "4000".
		String array[] = salary.replace("元/月", "").split("~");
		if (salary != null && salary.length() >= 2) {
			((WaitWorkActivity) activity).map.put("expected_treatment_min", array[0]);
			((WaitWorkActivity) activity).map.put("expected_treatment_max", array[1]);
		}

		((WaitWorkActivity) activity).map.put("current_state", current_state);
		((WaitWorkActivity) activity).map.put("working_mode", working_mode);
		((WaitWorkActivity) activity).map.put("work_experience_index", WaitWorkActivity.getDialogTitle(activity));
		((WaitWorkActivity) activity).map.put("the_duty_time", duty_time);
		// is_waitting is sent as "1" or "0" from the flag that ToggleClickListener keeps in step
		// with the switch.
		if (WaitWorkActivity.isWaitWorkOpen(activity)) {
			((WaitWorkActivity) activity).map.put("is_waitting", "1");
		} else {
			((WaitWorkActivity) activity).map.put("is_waitting", "0");
		}
		// The map is the same object ExpectedPositionPickListener posts to load data, so keys
		// added here remain in it for later requests.
		CommonController.getInstance().post("http://api.jobapp.example/User/UpdateCharmResume", ((WaitWorkActivity) activity).map, activity,
				WaitWorkActivity.getWorkHandler(activity), BaseBean.class);
	}
}
