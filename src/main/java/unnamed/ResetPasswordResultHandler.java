/*
 * Handles the reply to a reset-password code check: on success it saves the code, phone, login
 * flag, uid and company id to preferences and closes the activity, otherwise it toasts the error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.ReSetPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class ResetPasswordResultHandler extends Handler {

    private final ReSetPasswordActivity activity;

    public ResetPasswordResultHandler(ReSetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be a CheckCodeResp; any other type throws ClassCastException, and null
        // fails on the next read.
        CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
        // Only a success value of 1 counts; anything else shows the error.
        if (checkCodeResp.success == 1) {
            MentionUtil.showToast(activity, "验证成功");

            SharedPreferenceUtil.putInfoString(activity, "checkcode",
                    ReSetPasswordActivity.getVerifyCode(activity));
            SharedPreferenceUtil.putInfoString(activity, "phone", ReSetPasswordActivity.getPhoneEdit(activity).getText()
                    .toString().trim());

            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", checkCodeResp.uid);
            SharedPreferenceUtil.putInfoString(activity, "companyid", checkCodeResp.dz.companyId);

            // Runs after every preference write.
            activity.finish();

        } else {
            MentionUtil.showToast(activity, checkCodeResp.error);
        }
    }
}
