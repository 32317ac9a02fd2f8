/*
 * Back button of the merchant info screen; clicking it finishes the MerchantInfoActivity without
 * posting the form.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantInfoActivity;

/**
 * 商户信息返回
 * 
 */
public class MerchantBackListener implements View.OnClickListener {
	final MerchantInfoActivity activity;

	public MerchantBackListener(final MerchantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
