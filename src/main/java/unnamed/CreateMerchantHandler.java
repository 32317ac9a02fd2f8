/*
 * Handles the create-merchant reply. On success the returned list value is stored as str_id via
 * String.valueOf; the photo listeners and submit later send it as merchant_id. Otherwise the error
 * is toasted.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CreateMerchantResp;
import dy.dz.AddMerchantSubbranchActivity;
import dy.util.MentionUtil;

public class CreateMerchantHandler extends Handler {
	final AddMerchantSubbranchActivity activity;

	public CreateMerchantHandler(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		final CreateMerchantResp com = (CreateMerchantResp) msg.obj;
        if (com.success == 1) {
            AddMerchantSubbranchActivity.setStr_id(activity, String.valueOf(com.list));
        } else {
            MentionUtil.showToast(activity, com.error);
        }
	}
}
