/*
 * On click, starts ContactListActivity for a result and tags the request so the subbranch screen
 * can recognise the reply.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.dz.ContactListActivity;

public class ContactPickClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;
	
	public ContactPickClickListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		final Intent intent = new Intent(this.activity, ContactListActivity.class);
		intent.putExtra("from", "AddMerchantSubbranchActivity");
		// Request code 50 is what identifies this pick when the result comes back; the from extra
		// carries the caller's class name as a plain string.
		this.activity.startActivityForResult(intent, 50);
	}
}
