/*
 * Validates the resume fields held by InputPersonalInfoActivity. When all required fields are set,
 * it copies them into the activity's shared map and posts an update-resume request whose reply
 * goes to the activity's update handler. The checks run in a fixed order and stop at the first
 * empty field with a toast naming it, so nothing is sent until every check passes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoActivity;
import dy.util.MentionUtil;

public class SubmitPersonalInfoClickListener implements View.OnClickListener {
	final InputPersonalInfoActivity activity;

	public SubmitPersonalInfoClickListener(InputPersonalInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// resume_id is put before validation, so the shared map holds it even when a check fails
		// and no request is sent.
		activity.map.put("resume_id", InputPersonalInfoActivity.getResumeId(activity));
		// 参数检测
		if (TextUtils.isEmpty(InputPersonalInfoActivity.getResumeInfo(activity).full_name)) {
			// TextUtils.isEmpty treats null and "" alike, so an unset field and a blank field both
			// stop here with the same toast.
			MentionUtil.showToast(activity, "请填写姓名");
		} else if (TextUtils.isEmpty(InputPersonalInfoActivity.getResumeInfo(activity).birthday)) {
			MentionUtil.showToast(activity, "请选择生日");
		} else if (TextUtils.isEmpty(InputPersonalInfoActivity.getResumeInfo(activity).gender)) {
			MentionUtil.showToast(activity, "请选择性别");
		} else if (TextUtils.isEmpty(InputPersonalInfoActivity.getResumeInfo(activity).height)) {
			MentionUtil.showToast(activity, "请选择身高");
		} else if (TextUtils.isEmpty(InputPersonalInfoActivity.getResumeInfo(activity).weight)) {
			MentionUtil.showToast(activity, "请选择体重");
		} else if (TextUtils.isEmpty(InputPersonalInfoActivity.getResumeInfo(activity).work_experience_min)) {
			MentionUtil.showToast(activity, "请选择工作经验");
		} else if (TextUtils.isEmpty(InputPersonalInfoActivity.getResumeInfo(activity).highest_degree)) {
			MentionUtil.showToast(activity, "请选择最高学历");
		} else {
			// 参数提交
			activity.map.put("resume_id", InputPersonalInfoActivity.getResumeId(activity));
			activity.map.put("full_name", InputPersonalInfoActivity.getResumeInfo(activity).full_name);
			activity.map.put("birthday", InputPersonalInfoActivity.getResumeInfo(activity).birthday);
			activity.map.put("gender", InputPersonalInfoActivity.getResumeInfo(activity).gender);
			// Fields with no check above, such as age, marital status, household, language and
			// present address, are sent as they are, possibly null or empty.
			activity.map.put("age", InputPersonalInfoActivity.getResumeInfo(activity).age);
			activity.map.put("height", InputPersonalInfoActivity.getResumeInfo(activity).height);
			activity.map.put("weight", InputPersonalInfoActivity.getResumeInfo(activity).weight);
			activity.map.put("marital_status", InputPersonalInfoActivity.getResumeInfo(activity).marital_status);
			activity.map.put("house_hold", InputPersonalInfoActivity.getResumeInfo(activity).house_hold);
			activity.map.put("work_experience_type", InputPersonalInfoActivity.getResumeInfo(activity).work_experience_type);
			activity.map.put("work_experience_min", InputPersonalInfoActivity.getResumeInfo(activity).work_experience_min);
			activity.map.put("work_experience_max", InputPersonalInfoActivity.getResumeInfo(activity).work_experience_max);
			activity.map.put("highest_degree", InputPersonalInfoActivity.getResumeInfo(activity).highest_degree);
			activity.map.put("language", InputPersonalInfoActivity.getResumeInfo(activity).language);
			activity.map.put("languageIndex", InputPersonalInfoActivity.getResumeInfo(activity).languageIndex);
			activity.map.put("present_address", InputPersonalInfoActivity.getResumeInfo(activity).present_address);
			// Country, province and city are always sent as these fixed strings, whatever address
			// was chosen.
			activity.map.put("country", "中国");
			activity.map.put("province", "北京");
			activity.map.put("city", "北京");
			// The map is not cleared afterwards, so these entries remain for any later request
			// that sends activity.map.
			CommonController.getInstance().post("http://api.jobs-service.example/User/updateResume", activity.map, activity, InputPersonalInfoActivity.getUpdateHandler(activity), BaseBean.class);
		}
	}

}
