/*
 * Validates the phone input and sends it as mobile_phone with the resume id from the launching
 * intent; ChangePhoneHandler receives the reply.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ChangePhoneActivity;
import dy.util.MentionUtil;

public class ChangePhoneSubmitListener implements View.OnClickListener {
  final ChangePhoneActivity activity;
  
  public ChangePhoneSubmitListener(ChangePhoneActivity activity) {
    this.activity = activity;
  }
  
  public void onClick(View v) {
    // All spaces are removed after trimming, so 138 0000 is sent as 1380000 and input of only
    // spaces counts as empty.
    String phone = ChangePhoneActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", "");
    
    if (TextUtils.isEmpty(phone)) {
      MentionUtil.showToast(activity, "手机号不能为空");
    } else {
        // Entries go into the activity's shared map, so any keys it already holds are sent as
        // well.
        activity.map.put("mobile_phone", phone);
        activity.map.put("resume_id",activity.getIntent().getStringExtra("resumeid"));
        CommonController.getInstance().post("http://api.recruit.example/User/updateResume", activity.map, activity, ChangePhoneActivity.getHandler(activity), BaseBean.class);
    }
  }
}
