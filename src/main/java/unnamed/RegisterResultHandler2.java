/*
 * Handles a registration reply delivered as a Message whose obj is a CheckCodeResp. When success
 * is 1, it stores account fields from the reply's dy and dz parts, plus values read from the
 * RegisterActivity's views, in shared preferences. It then sets is_login and hands off to
 * VerifyPasswordActivity. Otherwise it re-enables the submit button and toasts the reply's error
 * text.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.job.RegisterActivity;
import dy.job.VerifyPasswordActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class RegisterResultHandler2 extends Handler
{
    final RegisterActivity activity;

    public RegisterResultHandler2(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        // Precondition: obj must be a CheckCodeResp, or this cast throws ClassCastException; a
        // null obj fails with NullPointerException on the next line.
        CheckCodeResp resp = (CheckCodeResp)message.obj;
        // Only exactly 1 counts as success; any other value, such as 0, takes the error branch.
        if (resp.success == 1)
        {
            MentionUtil.showToast(activity, "\u6CE8\u518C\u6210\u529F");
            SharedPreferenceUtil.putInfoString(activity, "uid", resp.dy.uid);
            SharedPreferenceUtil.putInfoString(activity, "dz_uid", resp.dz.uid);
            SharedPreferenceUtil.putInfoString(activity, "checkcode", RegisterActivity.getPendingText(activity));
            SharedPreferenceUtil.putInfoString(activity, "userId", resp.dy.userId);
            SharedPreferenceUtil.putInfoString(activity, "phone", RegisterActivity.getPhoneNumber(activity));
            SharedPreferenceUtil.putInfoString(activity, "companyid", resp.dz.companyId);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token", resp.dy.token);
            SharedPreferenceUtil.putInfoString(activity, "rcloud_token_dz", resp.dz.token);
            SharedPreferenceUtil.putInfoString(activity, "user_birthday", RegisterActivity.getBirthdayView(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_gender", RegisterActivity.getGenderView(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoString(activity, "user_name", RegisterActivity.getVerifyCodeEdit(activity).getText().toString().trim());
            SharedPreferenceUtil.putInfoBoolean(activity, "is_login", true);
            Intent intent = new Intent(activity, VerifyPasswordActivity.class);
            intent.putExtra("userId", resp.dy.userId);
            intent.putExtra("from", "registeractivity");
            // welcome_msg must be non-null here, or a NullPointerException stops the activity from
            // starting after the preferences were already written.
            intent.putExtra("one", resp.dy.welcome_msg.one);
            intent.putExtra("two", resp.dy.welcome_msg.two);
            intent.putExtra("three", resp.dy.welcome_msg.three);
            activity.startActivity(intent);
            // Finishing keeps Back on the next screen from returning to registration.
            activity.finish();
        } else
        {
            // Re-enabled so the user can submit again after a failure.
            RegisterActivity.getSubmitButton(activity).setEnabled(true);
            MentionUtil.showToast(activity, resp.error);
            return;
        }
    }
}
