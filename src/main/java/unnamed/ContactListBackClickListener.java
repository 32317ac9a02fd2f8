/*
 * Closes the contact list screen on click by finishing the activity.
 */
package unnamed;

import android.view.View;

import dy.dz.ContactListActivity;

/** CLICK **/
public class ContactListBackClickListener implements View.OnClickListener {
    final ContactListActivity activity;
    public ContactListBackClickListener(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
