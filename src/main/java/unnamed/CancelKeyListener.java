/*
 * Handles key events on a dialog. When back is released, it either returns from the second list to
 * the first or cancels the activity's city dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MerchantSubbranchDetailActivity;

public class CancelKeyListener implements DialogInterface.OnKeyListener {

	final MerchantSubbranchDetailActivity activity;

	public CancelKeyListener(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent) {
		// 4 is the back key
		if (paramInt == 4 && paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
			// In the second list, the two views slide back over 1000 ms and the flag is cleared,
			// so the next back press closes the dialog.
			if (MerchantSubbranchDetailActivity.isCityMode(this.activity)) {
				MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideRightOut(MerchantSubbranchDetailActivity.getSecondListView(this.activity), 1000L, 0L);
				MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideLeftIn(MerchantSubbranchDetailActivity.getFirstListView(this.activity), 1000L, 0L);
				MerchantSubbranchDetailActivity.setCityMode(this.activity, false);
			} else {
				MerchantSubbranchDetailActivity.getCityDialog(this.activity).cancel();
			}

		}

		// Every key is reported as handled, including the back key-down, so the dialog never runs
		// its own back handling.
		return true;
	}
}
