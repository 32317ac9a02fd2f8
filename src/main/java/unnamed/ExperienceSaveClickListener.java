/*
 * Validates the experience form and posts it for saving. Two flags on the detail activity gate
 * repeated taps: postFinish is cleared by a valid submit, and posting is cleared by
 * ExperienceSaveResetTask two seconds after each tap. Fields are checked in order (company,
 * position, salary, date), and the first one that fails shows a toast and stops. Valid input is
 * copied into the activity's map and posted, and the reply goes to the activity's result handler.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ExperienceDetailActivity;
import dy.util.Common;
import dy.util.MentionUtil;

import java.util.Timer;

public class ExperienceSaveClickListener implements View.OnClickListener {

	final ExperienceDetailActivity activity;

	public ExperienceSaveClickListener(ExperienceDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Log.e("aab", "isPostFinish = " + ExperienceDetailActivity.isPostFinish(activity));
		// 2秒后恢复点击状态
		new Timer().schedule(new ExperienceSaveResetTask(this), 2000);

		// A tap is ignored while an earlier valid save is still waiting for its answer, or while
		// the posting flag is set.
		if (!ExperienceDetailActivity.isPostFinish(activity) || ExperienceDetailActivity.isPosting(activity))
			return;

		if (ExperienceDetailActivity.setPosting(activity, false))
			ExperienceDetailActivity.setPosting(activity, true);

		if (!Common.isNetAvailable(activity)) {
			MentionUtil.showToast(activity, "网络错误，请稍后再试");
			return;
		}
		String company = ExperienceDetailActivity.getCompanyView(activity).getText().toString().trim();
		// The company name is trimmed before the emptiness check, so a value of only spaces fails
		// here. The title read next is not trimmed.
		if (TextUtils.isEmpty(company)) {
			MentionUtil.showToast(activity, "请输入企业名字");
			return;
		}

		String title = ExperienceDetailActivity.getPositionView(activity).getText().toString();
		if (TextUtils.isEmpty(title)) {
			MentionUtil.showToast(activity, "请输入岗位名字");
			return;
		}
		// A salary view or date view that still shows its placeholder text means nothing was
		// chosen, so each is compared against that exact text.
		if (ExperienceDetailActivity.getTreatmentView(activity).getText().toString().equals("选择薪资")) {
			MentionUtil.showToast(activity, "请选择历史薪资");
			return;
		}
		if (ExperienceDetailActivity.getInCompanyDateView(activity).getText().toString().equals("自动生成")) {
			MentionUtil.showToast(activity, "请选择好时间");
			return;
		}
		// Only a save that passed the checks waits for its answer; a failed check leaves save open.
		ExperienceDetailActivity.setPostFinish(activity, false);
		activity.map.put("company_name", company);
		activity.map.put("title", title);
		activity.map.put("content", activity.contentView.getText().toString().trim());
		activity.map.put("treatment", ExperienceDetailActivity.getTreatmentView(activity).getText().toString());
		activity.map.put("in_company_date", ExperienceDetailActivity.getInCompanyDateView(activity).getText()
				.toString());
		activity.map.put("start_time", ExperienceDetailActivity.getStartTimeView(activity).getText().toString());
		activity.map.put("end_time", ExperienceDetailActivity.getEndTimeView(activity).getText().toString());

		// When an existing item is being edited, its work_id is added so the server updates that
		// entry; a new entry is sent without a work_id.
		if (ExperienceDetailActivity.getWorkItem(activity) != null) {
			activity.map.put("work_id", ExperienceDetailActivity.getWorkItem(activity).work_id);
			
			CommonController.getInstance().post("http://api.recruit.example/User/updateWorkExperience", activity.map, activity,
					ExperienceDetailActivity.getResultHandler(activity), BaseBean.class);
		} else {
			CommonController.getInstance().post("http://api.recruit.example/User/updateWorkExperience", activity.map, activity,
					ExperienceDetailActivity.getResultHandler(activity), BaseBean.class);
		}
	}
}
