/*
 * Closes the registration activity on click by calling finish on it.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

public class FinishClickListener5 implements View.OnClickListener {
	final DzRegisterActivity activity;

	public FinishClickListener5(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
