/*
 * Starts registration from the keyboard's action key.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

import dy.dz.DzRegisterActivity;

public class EditorSubmitListener implements TextView.OnEditorActionListener {
	final DzRegisterActivity activity;

	public EditorSubmitListener(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
		// 2 is the IME "go" action
		if (actionId == 2) {
			DzRegisterActivity.register(activity);
		}
		// Returning false leaves the action unconsumed, so the editor's default handling for it
		// still runs.
		return false;
	}
}
