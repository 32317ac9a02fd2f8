/*
 * Closes the file browser activity when its back control is clicked.
 */
package unnamed;

import android.view.View;

import dy.job.FileexActivity;

public class FileexBackListener implements View.OnClickListener {

	final FileexActivity activity;

	public FileexBackListener(FileexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
