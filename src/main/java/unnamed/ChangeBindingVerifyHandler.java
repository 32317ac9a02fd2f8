/*
 * Handles the verify response for the change-binding screen. On success it shows a toast, opens
 * ChangeBindingItemActivity and finishes. On failure it shows the server's error unless that error
 * matches the previous one kept in the activity's temp value, which is then updated.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.ChangeBindingActivity;
import dy.dz.ChangeBindingItemActivity;
import dy.util.MentionUtil;

public class ChangeBindingVerifyHandler extends Handler {
    final ChangeBindingActivity activity;
    public ChangeBindingVerifyHandler(ChangeBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        BaseBean result = (BaseBean) msg.obj;

        if (result.success == 1) {
            MentionUtil.showToast(activity, "验证成功");
            Intent intent = new Intent(activity, ChangeBindingItemActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            if (!result.error.equals(ChangeBindingActivity.getTempValue(activity))) {
                MentionUtil.showToast(activity, result.error);
            }
            // The temp value is always updated, so the same error twice in a row is shown only
            // once.
            ChangeBindingActivity.setTempValue(activity, result.error);
        }
    }
}
