/*
 * Handles a tap on a contact row in one of two ways, chosen by where the list was opened from. In
 * picker mode the contact is returned to the caller; otherwise it opens in AddContactActivity for
 * editing.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import dy.bean.ContactItem;
import dy.dz.AddContactActivity;
import dy.dz.ContactListActivity;

class ContactItemClickListener implements View.OnClickListener {

	final ContactListAdapter adapter;
	final ContactItem item;

	ContactItemClickListener(ContactListAdapter adapter, ContactItem item) {
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		if (ContactListActivity.getFromSource(adapter.activity).equals("AddMerchantSubbranchActivity")) {
			// Picking a contact: hand it back to the caller
			Intent resultIntent = new Intent();
			resultIntent.putExtra("contactitem", item);
			// Result code 51 carries the picked item directly as an extra, whereas the edit path
			// below wraps it in a bundle.
			adapter.activity.setResult(51, resultIntent);
			adapter.activity.finish();
		} else {
			Intent editIntent = new Intent(adapter.activity, AddContactActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("contactitem", item);
			editIntent.putExtra("bundle", bundle);
			// Request code 20 matches the add buttons, so the activity receives both flows under
			// one code.
			adapter.activity.startActivityForResult(editIntent, 20);
		}
	}
}
