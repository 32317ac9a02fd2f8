/*
 * Confirms deletion of one file or folder. It dismisses the dialog, deletes a plain file directly
 * or a folder through FileDelete.deleteFolder, and refreshes the listing. It then posts an
 * OnPkgRemovedEvent carrying the file on the default EventBus for any subscribers.
 */
package unnamed;

import android.util.Log;
import android.view.View;

import de.greenrobot.event.EventBus;

import dy.download.AppEvent$OnPkgRemovedEvent;
import dy.download.FileDelete;
import dy.job.FileexActivity;

import java.io.File;

public class FileexDeleteConfirmListener implements View.OnClickListener {
	final FileexActivity activity;
	final File file;

	public FileexDeleteConfirmListener(FileexActivity activity, File file) {
		this.activity = activity;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		Log.i("tip", "返回应用程序");
		FileexActivity.getDeleteDialog(activity).dismiss();
		if (file.isFile()) {
			file.delete();
		} else {
			FileDelete.deleteFolder(file);
		}
		activity.refresh();
		EventBus.getDefault().post(new AppEvent$OnPkgRemovedEvent(file));
	}
}
