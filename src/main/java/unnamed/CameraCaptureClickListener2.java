/*
 * Launches the camera for the current order when clicked: a file path is built from the order
 * number and stored on the activity, the file is passed as the capture output, and the choice
 * dialog is closed after the launch.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import dy.job.EvaluateActivity;

import java.io.File;

public class CameraCaptureClickListener2 implements View.OnClickListener {
	final EvaluateActivity activity;
	final Dialog dialog;

	public CameraCaptureClickListener2(EvaluateActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String currentOrderNumbers = EvaluateActivity.getOrderNumber(activity);
		// The name is the order number plus "image.jpg" at the external storage root; a null order
		// number gives "nullimage.jpg".
		File f = new File(Environment.getExternalStorageDirectory(),
				(currentOrderNumbers + "image.jpg"));
		// The camera writes the photo to this file
		EvaluateActivity.setCurrentPhotoPath(activity, f.getPath());
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(f));
		// Request code 0 marks this capture when the result comes back to the activity.
		activity.startActivityForResult(cameraIntent, 0);
		dialog.cancel();
	}
}
