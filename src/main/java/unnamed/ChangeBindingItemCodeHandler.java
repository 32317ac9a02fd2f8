/*
 * Shows the outcome of a verification-code send request on the change-binding item screen. Each
 * message must carry a CheckCodeResp in obj. When success is 1 it shows a fixed "code sent" toast;
 * otherwise it shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.dz.ChangeBindingItemActivity;
import dy.util.MentionUtil;

/** HANDLERS **/
public class ChangeBindingItemCodeHandler extends Handler {
    final ChangeBindingItemActivity activity;
    public ChangeBindingItemCodeHandler(ChangeBindingItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        CheckCodeResp result = (CheckCodeResp) msg.obj;

        if (result.success == 1) {
            MentionUtil.showToast(activity, "验证码已发送，请等待");
        } else {
            MentionUtil.showToast(activity, result.error);
        }
    }
}
