/*
 * Handles keys on the region-picker dialog. Back first slides from the city list back to the
 * province list, and only cancels the dialog when the province list is already showing.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.DzRegisterActivity;

public class BackKeyListener implements DialogInterface.OnKeyListener {
	final DzRegisterActivity activity;

	public BackKeyListener(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		// Back: return from the city list to the province list, else close
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
			if (DzRegisterActivity.isShowingCities(activity)) {
				DzRegisterActivity
						.getAnimationController(activity)
						.slideRightOut(
								DzRegisterActivity.getCityListView(activity), 1000,
								0);
				DzRegisterActivity
						.getAnimationController(activity)
						.slideLeftIn(
								DzRegisterActivity.getProvinceListView(activity),
								1000, 0);
				DzRegisterActivity.setShowingCities(activity, false);
			} else {
				dialog.cancel();
			}
		}
		// Returning true for every key, including ACTION_DOWN and keys other than back, keeps the
		// dialog from applying its own back handling, so this method alone decides when it closes.
		return true;
	}
}
