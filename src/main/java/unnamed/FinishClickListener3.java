/*
 * Click handler that ends the hosting AddMerchantSubbranchActivity by calling finish(); it keeps
 * no state besides the activity reference.
 */
package unnamed;

import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;

public class FinishClickListener3 implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;

    public FinishClickListener3(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		activity.finish();
	}
}
