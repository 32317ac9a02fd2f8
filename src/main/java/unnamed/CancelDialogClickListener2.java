/*
 * Cancels the activity's city dialog when clicked, fetching the dialog at click time so whichever
 * instance is current gets closed.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

public class CancelDialogClickListener2 implements View.OnClickListener {
	final DzRegisterActivity activity;

	public CancelDialogClickListener2(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void onClick(View view) {
		DzRegisterActivity.getCityDialog(activity).cancel();
	}
}
