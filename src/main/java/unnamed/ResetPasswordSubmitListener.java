/*
 * Click listener that submits the password reset. It checks phone, password and verification code
 * in that order and stops at the first empty one with a toast. It then saves the phone, writes
 * mobile, mCode, password and deviceId into the activity's request maps, and calls postNoToken
 * with the bind map, the activity's reset handler and CheckCodeResp.class.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class ResetPasswordSubmitListener implements View.OnClickListener {

    private final ReSetPasswordActivity activity;

    public ResetPasswordSubmitListener(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Spaces are removed from the phone and the password, so "138 1234" becomes "1381234". The
        // code is only trimmed, so spaces inside it stay.
        ReSetPasswordActivity.setPhone(activity, ReSetPasswordActivity.getPhoneEdit(activity).getText()
                .toString().trim().replaceAll(" ", ""));

        if (TextUtils.isEmpty(ReSetPasswordActivity.getPhone(activity))) {
            MentionUtil.showToast(activity, "手机号不能为空");
            return;
        }

        ReSetPasswordActivity.setSavedText(activity, ReSetPasswordActivity.getPasswordEdit(activity).getText()
                .toString().trim().replaceAll(" ", ""));
        if (TextUtils.isEmpty(ReSetPasswordActivity.getSavedText(activity))) {
            MentionUtil.showToast(activity, "密码不能为空");
        } else {
            ReSetPasswordActivity.setVerifyCode(activity, ReSetPasswordActivity.getCodeEdit(activity).getText()
                    .toString().trim());
            if (TextUtils.isEmpty(ReSetPasswordActivity.getVerifyCode(activity))) {
                MentionUtil.showToast(activity, "验证码不能为空");
                return;
            }

            // The phone is saved under "user_phone" before the request is sent, so it stays saved
            // whatever the result.
            SharedPreferenceUtil.putInfoString(activity, "user_phone", ReSetPasswordActivity.getPhone(activity));

            // Each field goes into a map from a different getter, and the body posted below is the
            // map returned by getBindMap.
            ReSetPasswordActivity.getMap(activity).put("mobile", ReSetPasswordActivity.getPhone(activity));
            ReSetPasswordActivity.getSmsMap(activity).put("mCode", ReSetPasswordActivity.getVerifyCode(activity));
            ReSetPasswordActivity.getResetMap(activity).put("password", ReSetPasswordActivity.getSavedText(activity));
            ReSetPasswordActivity.getSubmitMap(activity).put("deviceId", ReSetPasswordActivity.getDeviceId2(activity));

            CommonController.getInstance().postNoToken("https://api.jobapp.example/User/SetPassword",
                    ReSetPasswordActivity.getBindMap(activity), activity,
                    ReSetPasswordActivity.getResetHandler(activity),
                    CheckCodeResp.class);
        }
    }
}
