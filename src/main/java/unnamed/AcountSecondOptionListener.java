/*
 * Builds a GET_CONTENT intent for images with crop extras, starts it for result and closes the
 * option dialog. The cropped image is expected at AcountActivity's picked URI rather than in the
 * result data.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import dy.job.AcountActivity;

/**
 * The gallery option of the avatar dialog: picks a picture, cropped to a 450 by 450 square into
 * the activity's picked file; the result comes back as request 5.
 */
public class AcountSecondOptionListener implements View.OnClickListener {

	final AcountActivity activity;
	final Dialog dialog;

	public AcountSecondOptionListener(AcountActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
		intent.setType("image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 450);
		intent.putExtra("outputY", 450);
		intent.putExtra("scale", true);
		// With return-data false the image is not placed in the result intent, so the result
		// handling has to read it from the output URI.
		intent.putExtra("return-data", false);
		intent.putExtra("output", AcountActivity.getPickedUri(activity));
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		activity.startActivityForResult(intent, 5);
		dialog.cancel();
	}
}
