/*
 * Opens AddContactActivity from the contact list on click and waits for a result under request
 * code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddContactActivity;
import dy.dz.ContactListActivity;

public class AddContactRedirectListener implements View.OnClickListener {

	final ContactListActivity activity;

	public AddContactRedirectListener(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override public void onClick(View v) {
		Intent intent = new Intent(activity, AddContactActivity.class);
		// Uses request code 20, the same code the edit path in ContactItemClickListener uses.
		activity.startActivityForResult(intent, 20);
	}

}
