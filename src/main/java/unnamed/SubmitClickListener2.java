/*
 * Starts registration when clicked, the same call the keyboard's action key makes through
 * EditorSubmitListener.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

public class SubmitClickListener2 implements View.OnClickListener {
	final DzRegisterActivity activity;

	public SubmitClickListener2(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void onClick(View view) {
		DzRegisterActivity.register(activity);
	}
}
