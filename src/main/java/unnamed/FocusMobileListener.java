package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

/**
 * On click, moves input focus to the mobile EditText fetched from AddContactActivity; it does
 * nothing else.
 */
public class FocusMobileListener implements View.OnClickListener {
	final AddContactActivity activity;
	
	public FocusMobileListener(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		AddContactActivity.getMobileEdit(this.activity).requestFocus();
	}
}
