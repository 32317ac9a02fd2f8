package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

/**
 * On click, moves input focus to the telephone EditText fetched from AddContactActivity, leaving
 * the field's contents unchanged.
 */
public class FocusTelephoneListener implements View.OnClickListener {
	final AddContactActivity activity;
	
	public FocusTelephoneListener(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		AddContactActivity.getTelephoneEdit(this.activity).requestFocus();
	}
}
