/*
 * Row menu action that deletes one file by passing the adapter's activity and that file to
 * FileexActivity.deleteFile.
 */
package unnamed;

import android.view.View;

import dy.job.FileexActivity;
import dy.job.FileexActivity.MyAdapter;

import java.io.File;

public class FileexMenuDeleteListener implements View.OnClickListener {

	final MyAdapter adapter;
	final File file;

	public FileexMenuDeleteListener(MyAdapter adapter, File file) {
		this.adapter = adapter;
		this.file = file;
	}

	@Override
	public void onClick(View v) {
		FileexActivity.deleteFile(adapter.activity, file);
	}
}
