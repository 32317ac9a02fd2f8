package unnamed;

import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;

/**
 * On click, gives input focus to the merchant-name EditText that AddMerchantSubbranchActivity
 * exposes, and changes nothing else on the screen.
 */
public class FocusSubbranchListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;
	
	public FocusSubbranchListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		AddMerchantSubbranchActivity.getMerchantNameEdit(this.activity).requestFocus();
	}
}
