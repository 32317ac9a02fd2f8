/*
 * Handles a response message for a MerchantLocation screen. msg.obj must be a BaseBean. A success
 * value of 1 shows the correct-text view, and any other value hides it.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.MerchantLocation;

public class MerchantLocationHandler extends Handler {
	final MerchantLocation location;

	public MerchantLocationHandler(MerchantLocation location) {
		this.location = location;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		BaseBean response = (BaseBean) msg.obj;
		if (response.success == 1) {
			MerchantLocation.getCorrectText(this.location).setVisibility(View.VISIBLE);
		} else {
			MerchantLocation.getCorrectText(this.location).setVisibility(View.GONE);
		}
	}

}
