/*
 * Handles a tap on the login button of a code-login screen. It reads and strips the phone and code
 * fields into the activity, stops with a toast if either is empty, and saves the phone in shared
 * preferences. When the dz mode is set or a did is already stored, it posts the login request
 * directly, with the reply going to the activity's reset handler. Otherwise it first posts a
 * device registration, and that reply goes to the handler returned by getDidHandler.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.bean.GetDidResp;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.util.Common;
import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;
import java.util.TimeZone;

public class LoginClickListener4 implements View.OnClickListener {

  /**
   * The owning screen. Its static accessors act as shared state, so the phone and code set here
   * are what the response handlers later read back through the same activity.
   */
  final CheckCodeLoginActivity activity;

  public LoginClickListener4(CheckCodeLoginActivity a) {
    this.activity = a;
  }

  @Override public void onClick(View v) {
    try {
      // Trims the input and then removes every remaining space, so " 12 34 56 " is stored as
      // "123456". The later checks and requests use this stored value, not the raw field text.
      CheckCodeLoginActivity.setPhoneNumber(activity,
          CheckCodeLoginActivity.getPhoneInput(activity).getText().toString().trim().replaceAll(" ", ""));
      // Empty after stripping means no phone was entered. Returning here leaves the code field
      // unread, and no request is sent.
      if (TextUtils.isEmpty(CheckCodeLoginActivity.getPhoneNumber(activity))) {
        MentionUtil.showToast(activity, "手机号不能为空");
        return;
      }
      CheckCodeLoginActivity.setVerifyCode(activity,
          CheckCodeLoginActivity.getPasswordInput(activity).getText().toString().trim().replaceAll(" ", ""));
      // An empty code only shows a toast. Nothing is saved or posted, and the keyboard stays open.
      if (TextUtils.isEmpty(CheckCodeLoginActivity.getVerifyCode(activity))) {
        MentionUtil.showToast(activity, "密码不能为空");
      } else {
        // The phone is saved before any request is sent, so it stays stored even if the login
        // later fails.
        SharedPreferenceUtil.putInfoString(activity, "user_phone", CheckCodeLoginActivity.getPhoneNumber(activity));
        // TextUtils.isEmpty below treats a null and an empty stored did the same way.
        String did = SharedPreferenceUtil.getInfoString(activity, "did");
        // In dz mode the stored did is sent as it is, with no registration step, whether or not it
        // is empty.
        if (CheckCodeLoginActivity.isDz(activity)) {
          LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
          map.put("mobile", CheckCodeLoginActivity.getPhoneNumber(activity));
          map.put("password", CheckCodeLoginActivity.getVerifyCode(activity));
          map.put("did", did);
          CommonController.getInstance()
            .postNoToken("https://api.jobapp.example/FastRecruit/login", map, activity, CheckCodeLoginActivity.getResetHandler(activity),
                CheckCodeResp.class);
        } else {
          if (TextUtils.isEmpty(did)) {
            // no device id stored yet: register the device first
            TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
            String dsn = Build.MODEL;
            // getDeviceId needs the phone-state permission. If it throws, the catch at the end
            // only logs the error, and no request is sent.
            String imei = tm.getDeviceId();
            String os = Build.VERSION.RELEASE;
            TimeZone tz = TimeZone.getDefault();
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            // The IMEI goes under the key dsn, while the model name goes under device.
            map.put("dsn", imei);
            map.put("clientType", "android");
            map.put("channel", Common.encode(activity.getChanel(activity)));
            map.put("os", os);
            map.put("zone", tz.getID());
            map.put("device", dsn);
            map.put("app_type", "1");
            map.put("version", Common.getVersionName(activity));
            CommonController.getInstance()
                .postNoToken("https://api.jobapp.example/System/getDIDV2", map, activity, CheckCodeLoginActivity.getDidHandler(activity),
                    GetDidResp.class);
          } else {
            LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
            map.put("mobile", CheckCodeLoginActivity.getPhoneNumber(activity));
            map.put("password", CheckCodeLoginActivity.getVerifyCode(activity));
            map.put("did", did);
            CommonController.getInstance()
                .postNoToken("https://api.jobapp.example/FastRecruit/login", map, activity, CheckCodeLoginActivity.getResetHandler(activity),
                    CheckCodeResp.class);
          }
        }
        // Runs after whichever request was posted. The keyboard is hidden without waiting for the
        // reply.
        KeyBoardUtil.hideKeyBoard(activity);
      }
    } catch (Exception e) {
      // Any exception thrown while reading the fields or building a request is only logged, and
      // the user sees no message.
      e.printStackTrace();
    }
  }
}
