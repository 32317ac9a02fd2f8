/*
 * Handles the BaseBean reply for AddMerchantSubbranchActivity. On success it toasts, records that
 * a subbranch exists in shared preferences, returns result code 21 and closes the screen.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.dz.AddMerchantSubbranchActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class AddSubbranchHandler extends Handler {
	final AddMerchantSubbranchActivity activity;
	
	public AddSubbranchHandler(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(final Message msg) {
		final BaseBean bean = (BaseBean) msg.obj;
		if (bean.success==1) {
			MentionUtil.showToast(this.activity, "添加成功");
			// The has_submerchant flag is written only on success, before finishing, and is never
			// set false here.
			SharedPreferenceUtil.putInfoBoolean(this.activity, "has_submerchant", true);
			this.activity.setResult(21);
			this.activity.finish();
		} else {
			// Unlike AddContactHandler, a failure leaves the activity open after the error toast.
			MentionUtil.showToast(this.activity, bean.error);
		}
	}
}
