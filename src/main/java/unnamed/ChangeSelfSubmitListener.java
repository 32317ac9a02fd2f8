/*
 * Sends the trimmed self description as profile, with the resume id from the launching intent, to
 * the resume update endpoint; ChangeSelfHandler handles the reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChangeSelfActivity;

public class ChangeSelfSubmitListener implements View.OnClickListener {
  final ChangeSelfActivity activity;
  
  public ChangeSelfSubmitListener(ChangeSelfActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    String content = ChangeSelfActivity.getInputView(activity).getText().toString().trim();
    
    // Empty or whitespace-only input is ignored silently, with no request and no message.
    if (!TextUtils.isEmpty(content)) {
      activity.map.put("profile", content);
      activity.map.put("resume_id",activity.getIntent().getStringExtra("resumeid"));
      CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangeSelfActivity.getHandler(activity), BaseBean.class);
    }
  }
}
