/*
 * Closes the phone code check screen on click and returns to the screen beneath it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;

public class CloseActivityClickListener implements View.OnClickListener {

	final DzCheckPhoneCodeActivity activity;

	public CloseActivityClickListener(DzCheckPhoneCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
