/*
 * Handles a tap on the gallery choice in a dialog: it starts an image pick for external storage
 * pictures, then closes the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import dy.dz.MyAccountActivity;

/**
 * The gallery option of the logo dialog: picks a picture; the result (request 1) goes to the crop.
 */
public class GalleryOptionListener implements View.OnClickListener {

	final MyAccountActivity activity;
	final Dialog dialog;

	public GalleryOptionListener(MyAccountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
		intent.setType("image/*");
		activity.startActivityForResult(intent, 1);
		// Dismissed only after the pick has been started, so the activity is still the caller that
		// receives request 1.
		dialog.dismiss();
	}
}
