/*
 * Reloads the file browser listing by calling activity.refresh when the refresh control is
 * clicked.
 */
package unnamed;

import android.view.View;

import dy.job.FileexActivity;

public class FileexRefreshListener implements View.OnClickListener {

	final FileexActivity activity;

	public FileexRefreshListener(FileexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.refresh();
	}
}
