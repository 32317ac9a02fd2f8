/*
 * Handles the modify-merchant reply. A BaseBean with success 1 shows a success toast and closes
 * MerchantInfoActivity. Any other value keeps the screen open and toasts the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.MerchantInfoActivity;
import dy.util.MentionUtil;

/**
 * 修改商户信息接口回调
 * 
 */
public class SaveResultHandler2 extends Handler {
	final MerchantInfoActivity activity;

	public SaveResultHandler2(final MerchantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		final BaseBean resp = (BaseBean) msg.obj;
		if (resp.success == 1) {
			MentionUtil.showToast(activity, "修改成功");
			activity.finish();
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
