/*
 * Handles a login reply. On success it marks the user as logged in, stores the returned profile
 * fields in shared preferences, opens the dz or the regular main screen, and closes the login
 * screen. Any other result shows the server's error text. The dz block is written before the dy
 * block, so any key written by both ends up holding the dy value.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzMainActivity;
import dy.job.CheckCodeLoginActivity;
import dy.job.MainActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class LoginSuccessHandler extends Handler {

  final CheckCodeLoginActivity activity;

  public LoginSuccessHandler(CheckCodeLoginActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    super.handleMessage(msg);
    CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;

    // Only success equal to 1 counts as a login. Any other value goes to the error toast.
    if (checkCodeResp.success == 1) {
      MentionUtil.showToast(activity, "验证成功");
      SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
      // The phone is read again from the input field. It is trimmed but keeps its inner spaces,
      // unlike the stripped number the click listener sends.
      SharedPreferenceUtil.putInfoString(activity, "phone",
          CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());

      SharedPreferenceUtil.putInfoString(activity, "dz_uid", checkCodeResp.dz.uid);
      SharedPreferenceUtil.putInfoString(activity, "user_name", checkCodeResp.dz.title);
      SharedPreferenceUtil.putInfoString(activity, "rcloud_token", checkCodeResp.dz.token);
      SharedPreferenceUtil.putInfoString(activity, "companyid", checkCodeResp.dz.companyId);

      SharedPreferenceUtil.putInfoString(activity, "checkcode", "9");
      SharedPreferenceUtil.putInfoString(activity, "uid", checkCodeResp.dy.uid);
      SharedPreferenceUtil.putInfoString(activity, "userId", checkCodeResp.dy.userId);
      // Overwrites the user_name that was just set from dz.title.
      SharedPreferenceUtil.putInfoString(activity, "user_name", checkCodeResp.dy.userInfo.true_name);
      SharedPreferenceUtil.putInfoString(activity, "user_gender", checkCodeResp.dy.userInfo.gender);
      SharedPreferenceUtil.putInfoString(activity, "user_logo", checkCodeResp.dy.userInfo.logo);
      SharedPreferenceUtil.putInfoString(activity, "user_birthday", checkCodeResp.dy.userInfo.birthday);
      SharedPreferenceUtil.putInfoString(activity, "user_age", checkCodeResp.dy.userInfo.age);
      SharedPreferenceUtil.putInfoString(activity, "phone",
        CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim());
      // Replaces the dz token stored earlier, so only dy.token remains under rcloud_token.
      SharedPreferenceUtil.putInfoString(activity, "rcloud_token", checkCodeResp.dy.token);
      if (CheckCodeLoginActivity.isDz(activity)) {
        activity.openActivity(DzMainActivity.class);
      } else {
        activity.openActivity(MainActivity.class);
      }
      // Finishing right after opening the main screen means Back does not return to the login
      // screen.
      activity.finish();
    } else {
      MentionUtil.showToast(activity, checkCodeResp.error);
    }
  }
}
