/*
 * Click handler for the merchant location field; it calls MerchantInfoActivity.showCityPicker for
 * the activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantInfoActivity;

/**
 * 商户信息所在地
 * 
 */
public class MerchantClickListener implements View.OnClickListener {
	final MerchantInfoActivity activity;

	public MerchantClickListener(final MerchantInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		MerchantInfoActivity.showCityPicker(activity);
	}
}
