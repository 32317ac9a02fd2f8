/*
 * Hands a fixed service number to the system dialer when the unbinding notice is tapped, launching
 * from the unbinding activity.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.dz.RemoveBindingActivity;

/**
 * Tapping the unbinding notice opens the dialer with the service number it shows.
 */
public class RemoveBindingMessageClickListener implements View.OnClickListener {

	final RemoveBindingActivity activity;

	public RemoveBindingMessageClickListener(RemoveBindingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// ACTION_DIAL only fills in the number; the user places the call.
		Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:400-000-0000"));
		// Throws ActivityNotFoundException if no installed app handles ACTION_DIAL.
		activity.startActivity(intent);
	}
}
