/*
 * Receives the device-registration reply. A non-null result is cached under GetDidResp and its did
 * is saved to preferences. A login is then posted with the phone and code already held by the
 * activity, and its reply goes to the activity's code handler. A null result shows a failure toast
 * and removes any cached registration.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

public class LoginDidHandler extends Handler {

  final CheckCodeLoginActivity activity;

  public LoginDidHandler(CheckCodeLoginActivity a) {
    activity = a;
  }

  @Override public void handleMessage(Message msg) {
    CheckCodeLoginActivity.setDidResp(activity, (GetDidResp) msg.obj);
    if (CheckCodeLoginActivity.getDidResp(activity) != null) {
      activity.mCache.put("GetDidResp", CheckCodeLoginActivity.getDidResp(activity), 24 * 60 * 60);
      //还是保存了did
      SharedPreferenceUtil.putInfoString(activity, "did", CheckCodeLoginActivity.getDidResp(activity).did);
      // This login uses the did just returned instead of rereading preferences. It posts to a
      // different endpoint from the click listener's direct login.
      LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
      map.put("mobile", CheckCodeLoginActivity.getPhoneNumber(activity));
      map.put("password", CheckCodeLoginActivity.getVerifyCode(activity));
      map.put("did", CheckCodeLoginActivity.getDidResp(activity).did);
      CommonController.getInstance()
          .postNoToken("https://api.jobapp.example/User/loginV3", map, activity, CheckCodeLoginActivity.getCodeHandler(activity),
              CheckCodeResp.class);
    } else {
      MentionUtil.showToast(activity, "登陆失败，稍后重试");
      activity.mCache.remove("GetDidResp");
    }
  }
}
