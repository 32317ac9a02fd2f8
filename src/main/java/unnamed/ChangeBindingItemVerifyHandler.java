/*
 * Handles the verify response for the change-binding item screen. On success it saves the
 * activity's phone number under user_phone, opens MyAccountActivity with the pending phone as the
 * "state" extra, and finishes. On failure it shows the error only when it differs from the last
 * error remembered in the activity's temp value, so repeated identical errors produce one toast.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.ChangeBindingItemActivity;
import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class ChangeBindingItemVerifyHandler extends Handler {
    final ChangeBindingItemActivity activity;
    public ChangeBindingItemVerifyHandler(ChangeBindingItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseBean result = (BaseBean) msg.obj;

        if (result.success == 1) {
            MentionUtil.showToast(activity, "验证成功");
            Intent intent = new Intent(activity, MyAccountActivity.class);
            // The saved number is the one stored by the submit click, after spaces were removed.
            SharedPreferenceUtil.putInfoString(activity, "user_phone", ChangeBindingItemActivity.getPhoneNumber(activity));
            intent.putExtra("state", ChangeBindingItemActivity.getPendingPhone(activity));
            activity.startActivity(intent);
            activity.finish();
        } else {
            if (!result.error.equals(ChangeBindingItemActivity.getTempValue(activity))) {
                MentionUtil.showToast(activity, result.error);
            }
            // The remembered error is always updated. For example, the errors A, A, B produce a
            // toast for A and then one for B.
            ChangeBindingItemActivity.setTempValue(activity, result.error);
        }
    }
}
