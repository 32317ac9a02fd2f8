/*
 * Handles the contact list load response. It stores the ContactListResp on the activity, then
 * renders it when success is 1, or hides the list and shows the empty layout otherwise. The stored
 * response is the one the delete handler later edits.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ContactListResp;
import dy.dz.ContactListActivity;

/** HANDLERS **/
public class ContactListLoadHandler extends Handler {
    final ContactListActivity activity;
    public ContactListLoadHandler(ContactListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // The response is stored before the success check, so even a failed response replaces the
        // previous one.
        ContactListActivity.setContactResp(activity, (ContactListResp) msg.obj);

        if (ContactListActivity.getContactResp(activity).success == 1) {
            ContactListActivity.runRenderContacts(activity, ContactListActivity.getContactResp(activity));
        } else {
            ContactListActivity.getContactList(activity).setVisibility(View.GONE);
            ContactListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
    }
}
