/*
 * Click listener for the camera cell in PhotoSelectActivity's folder adapter. It picks a fresh
 * output file, stores its path on the activity, and asks the camera app to write there.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import dy.job.PhotoSelectActivity;

import java.io.File;

/**
 * The camera cell of a folder's grid: takes a photo into a new file under the pictures folder; the
 * activity keeps the path and adds the photo to the gallery when it comes back.
 */
public class CameraClickListener2 implements View.OnClickListener {

	final PhotoSelectActivity.MyAdapter adapter;

	public CameraClickListener2(PhotoSelectActivity.MyAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		// mkdirs also builds any missing parent folders.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		// The millisecond timestamp in the name, for example IMG_<millis>.jpg, keeps successive
		// shots in separate files.
		File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
		// The path is kept before launching because the camera returns no path for an output it
		// was given. The activity reads it when request 1 returns.
		PhotoSelectActivity.setCurrentImagePath(adapter.activity, file.getAbsolutePath());
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
		adapter.activity.startActivityForResult(intent, 1);
	}
}
