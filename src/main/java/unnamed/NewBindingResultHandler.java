/*
 * Handles the binding check result, which arrives as a BaseBean in msg.obj. On success it saves
 * the entered phone under "user_phone", opens MyAccountActivity, and asks ScreenManager to pop
 * activities for three binding-related classes. On failure it toasts the error unless that error
 * matches the one cached from the previous failure.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.BindingActivity;
import dy.dz.ChangeBindingActivity;
import dy.dz.MyAccountActivity;
import dy.dz.NewBindingActivity;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

public class NewBindingResultHandler extends Handler {

    private final NewBindingActivity activity;

    public NewBindingResultHandler(NewBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean baseBean = (BaseBean) msg.obj;
        if (baseBean.success == 1) {
            MentionUtil.showToast(activity, "验证成功");
            Intent intent = new Intent(activity, MyAccountActivity.class);
            SharedPreferenceUtil.putInfoString(activity, "user_phone", NewBindingActivity.getPhone(activity));
            activity.startActivity(intent);
            ScreenManager.getScreenManager().popAllActivityExceptOne(NewBindingActivity.class);
            ScreenManager.getScreenManager().popAllActivityExceptOne(ChangeBindingActivity.class);
            ScreenManager.getScreenManager().popAllActivityExceptOne(BindingActivity.class);
        } else {
            // Show the same error only once in a row
            if (!baseBean.error.equals(NewBindingActivity.getCachedValue(activity))) {
                MentionUtil.showToast(activity, baseBean.error);
            }
            NewBindingActivity.setCachedValue(activity, baseBean.error);
        }
    }
}
