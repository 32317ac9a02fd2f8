/*
 * Opens AddContactActivity from the contact list on click and waits for a result under request
 * code 20.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddContactActivity;
import dy.dz.ContactListActivity;

public class AddContactClickListener implements View.OnClickListener {

	final ContactListActivity activity;

	public AddContactClickListener(ContactListActivity activity) {
		this.activity = activity;
	}

	@Override public void onClick(View v) {
		Intent intent = new Intent(activity, AddContactActivity.class);
		// Uses request code 20, the same code ContactItemClickListener uses to open a contact for
		// editing.
		activity.startActivityForResult(intent, 20);
	}

}
