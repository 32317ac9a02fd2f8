/*
 * Click handler that closes the merchant detail screen by calling finish on the
 * MerchantDetailActivityNew passed to its constructor.
 */
package unnamed;

import android.view.View;

import dy.job.MerchantDetailActivityNew;

public class BackClickListener3 implements View.OnClickListener {
	
	final MerchantDetailActivityNew activity;
	
	
	public BackClickListener3(final MerchantDetailActivityNew man) {
		this.activity = man;
	}
	
	@Override
	public void onClick(final View v) {
		activity.finish();
	}
	
}
