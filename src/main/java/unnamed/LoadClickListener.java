package unnamed;

import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;

/**
 * On click, asks AddMerchantSubbranchActivity to show its province dialog, with no check on loaded
 * data first, unlike the city listener.
 */
public class LoadClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;
	
	public LoadClickListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		AddMerchantSubbranchActivity.callShowProvinceDialog(this.activity);
	}
}
