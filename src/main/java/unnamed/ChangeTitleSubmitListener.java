/*
 * Sends the edited text under a field name chosen by the activity's from value. true_name and
 * nick_name go to the user info endpoint, and the other six go to the resume update endpoint.
 * ChangeTitleHandler maps the same from values to result codes.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChangeResumeTitleActivity;
import dy.util.MentionUtil;

public class ChangeTitleSubmitListener implements View.OnClickListener {
  final ChangeResumeTitleActivity activity;
  
  public ChangeTitleSubmitListener(ChangeResumeTitleActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    String content = ChangeResumeTitleActivity.getInputView(activity).getText().toString().trim();
    // Trimmed empty input shows a toast and sends nothing.
    if (TextUtils.isEmpty(content)) {
      MentionUtil.showToast(activity, "内容不能为空");
    } else {
      // Each branch adds one key to the activity's shared map, so anything already there is sent
      // too. A from value outside the eight listed sends no request and shows no message.
      if (ChangeResumeTitleActivity.getFrom(activity).equals("true_name")) {
        activity.map.put("true_name", content);
        // true_name and nick_name use updateUserInfo. Unlike the phone and self description
        // listeners, no resume id is put into the map here.
        CommonController.getInstance().post("http://api.recruit.example/User/updateUserInfo", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("nick_name")) {
          activity.map.put("nick_name", content);
          CommonController.getInstance().post("http://api.recruit.example/User/updateUserInfo", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("resume_outline")) {
        // resume_outline stores the text under the key title rather than a key named after the
        // source.
        activity.map.put("title", content);
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("full_name")) {
        // full_name keeps its own name as the key but, unlike true_name, goes to the resume
        // endpoint.
        activity.map.put("full_name", content);
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_entry_time")) {
        //入职时间
        activity.map.put("the_duty_time", content);
        // This and the three branches below differ only in the key written before the same resume
        // update call.
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_living")) {
        //所在地
        activity.map.put("present_address", content);
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_job_site")) {
        //工作地点
        activity.map.put("expected_job_place", content);
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_hope_position")) {
        //期望职位
        activity.map.put("expected_job_position", content);
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangeResumeTitleActivity.getHandler(activity), BaseBean.class); 
      }
    }
  }
}
