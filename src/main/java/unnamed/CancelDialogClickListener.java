/*
 * Click handler that cancels the activity's dialog2, the same dialog that
 * ToggleSecondPanelClickListener passes to dealSecond.
 */
package unnamed;

import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;

public class CancelDialogClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;

	public CancelDialogClickListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		AddMerchantSubbranchActivity.getDialog2(activity).cancel();
	}
}
