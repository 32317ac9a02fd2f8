/*
 * Consumes a check-code login response. On success it writes the login flags, the account ids, the
 * profile fields and the token to shared preferences, then closes the screen. Otherwise it shows
 * the server's error in a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.CheckCodeLoginActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class CheckCodeSuccessHandler extends Handler {

  final CheckCodeLoginActivity activity;

  public CheckCodeSuccessHandler(CheckCodeLoginActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;

    // Every field of checkCodeResp.dy and its userInfo is dereferenced below, so a success reply
    // must carry them all.
    if (checkCodeResp.success == 1) {
      MentionUtil.showToast(activity, "验证成功");
      SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
      SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
      SharedPreferenceUtil.putInfoString(activity, "uid", checkCodeResp.uid);
      SharedPreferenceUtil.putInfoString(activity, "userId", checkCodeResp.dy.userId);
      SharedPreferenceUtil.putInfoString(activity, "user_name", checkCodeResp.dy.userInfo.true_name);
      SharedPreferenceUtil.putInfoString(activity, "user_gender", checkCodeResp.dy.userInfo.gender);
      SharedPreferenceUtil.putInfoString(activity, "user_logo", checkCodeResp.dy.userInfo.logo);
      SharedPreferenceUtil.putInfoString(activity, "user_birthday", checkCodeResp.dy.userInfo.birthday);
      SharedPreferenceUtil.putInfoString(activity, "user_age", checkCodeResp.dy.userInfo.age);
      // The saved phone is whatever the input field holds when the reply arrives, trimmed, not a
      // value kept from the request.
      SharedPreferenceUtil.putInfoString(activity, "phone", CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
      SharedPreferenceUtil.putInfoString(activity, "rcloud_token", checkCodeResp.dy.token);
      activity.finish();
    } else {
      MentionUtil.showToast(activity, checkCodeResp.error);
    }
  }
}
