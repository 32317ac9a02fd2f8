/*
 * Key listener for a dialog. When back is released, it either slides from the second list back to
 * the first or cancels the dialog it is attached to.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MerchantSubbranchDetailActivity;

public class SlideBackKeyListener implements DialogInterface.OnKeyListener {
	final MerchantSubbranchDetailActivity activity;

	public SlideBackKeyListener(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent) {
		// 4 is the back key
		if (paramInt == 4 && paramKeyEvent.getAction() == KeyEvent.ACTION_UP) {
			if (MerchantSubbranchDetailActivity.isCityMode(this.activity)) {
				MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideRightOut(MerchantSubbranchDetailActivity.getSecondListView(this.activity), 1000L, 0L);
				MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideLeftIn(MerchantSubbranchDetailActivity.getFirstListView(this.activity), 1000L, 0L);
				MerchantSubbranchDetailActivity.setCityMode(this.activity, false);
			} else {
				// Unlike CancelKeyListener, this cancels the dialog that delivered the key, not a
				// dialog fetched from the activity.
				paramDialogInterface.cancel();
			}

		}

		// Every key is consumed, so the dialog's own back handling never runs.
		return true;
	}
}
