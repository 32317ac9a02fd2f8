/*
 * Handles the registration code check, which arrives as a CheckCodeResp in msg.obj. On success it
 * stores the code and trimmed phone in shared preferences, opens DzRegisterActivity through
 * openTarget and finishes. On any failure it opens LoginNewActivity with the entered phone and a
 * marker extra, finishes, and toasts the error.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzRegisterActivity;
import dy.dz.LoginNewActivity;
import dy.dz.RegisterNewActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class RegisterResultHandler extends Handler {

    private final RegisterNewActivity activity;

    public RegisterResultHandler(RegisterNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        CheckCodeResp checkCodeResp = (CheckCodeResp) msg.obj;
        if (checkCodeResp.success == 1) {
            MentionUtil.showToast(activity, "验证成功");
            SharedPreferenceUtil.putInfoString(activity, "checkcode", RegisterNewActivity.getCode(activity));
            SharedPreferenceUtil.putInfoString(activity, "phone", RegisterNewActivity.getPhoneEdit(activity).getText()
                    .toString().trim());
            RegisterNewActivity.openTarget(activity, DzRegisterActivity.class);

            activity.finish();
        } else {
            // Failure: go to the login screen with the entered phone number
            Intent intent = new Intent(activity, LoginNewActivity.class);
            // This path passes the phone text untrimmed, while the success path trims it before
            // saving.
            intent.putExtra("user_phone", RegisterNewActivity.getPhoneEdit(activity).getText()
                    .toString());
            // The "register_new_activity" extra always carries the fixed value "isRegister".
            intent.putExtra("register_new_activity", "isRegister");
            activity.startActivity(intent);
            activity.finish();
            MentionUtil.showToast(activity, checkCodeResp.error);
        }
    }
}
