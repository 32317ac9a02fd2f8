package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

/**
 * On click, moves input focus to the contact-name EditText fetched from AddContactActivity; no
 * other state is touched.
 */
public class FocusNameListener implements View.OnClickListener {
	final AddContactActivity activity;
	
	public FocusNameListener(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		AddContactActivity.getNameEdit(this.activity).requestFocus();
	}
}
