/*
 * Handles the reply to a registration check-code request: on success it saves login state, both
 * account ids, tokens, company id, name and phone to shared preferences, opens the main screen and
 * closes registration; otherwise it shows the reply's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.DzMainActivity;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class RegisterCheckCodeHandler extends Handler {
    final DzRegisterActivity activity;

    public RegisterCheckCodeHandler(DzRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The sender must put a non-null CheckCodeResp in obj, because both the cast and the
        // success check rely on it.
        CheckCodeResp resp = (CheckCodeResp) msg.obj;
        // Only a success value of exactly 1 counts; any other value shows the error instead.
        if (resp.success == 1) {
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
            // The phone number comes from the registration activity, not from the reply.
            SharedPreferenceUtil.putInfoString(activity, "phone", DzRegisterActivity.getPhone(activity));
            SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", resp.dy.token);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token_dz", resp.dz.token);
            SharedPreferenceUtil.putInfoString(activity, "user_name", resp.dz.title);
            DzRegisterActivity.launchActivity(activity, DzMainActivity.class);
            // Finishing after the launch takes the registration screen off the back stack.
            activity.finish();
        } else {
            MentionUtil.showToast(activity, resp.error);
        }
    }
}
