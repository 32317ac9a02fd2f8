/*
 * Handles taps in the file browser list, where each entry of the activity's file list is a path
 * string. A tapped directory becomes the selected path and is entered. A tapped file becomes the
 * selected path and, if it ends in .apk, is opened with the package-installer view intent. One
 * marker entry instead rebuilds the adapter for the current path and list.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import dy.job.FileexActivity;
import dy.job.FileexActivity.MyAdapter;

import java.io.File;

public class FileexItemClickListener implements AdapterView.OnItemClickListener {

	final FileexActivity activity;

	public FileexItemClickListener(FileexActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		// The marker is matched by its exact text and handled before the File checks, so it never
		// reaches the directory test.
		if (FileexActivity.getFileList(activity).get(position).toString().equals("!.02un")) {
			FileexActivity.getFileListView(activity).setAdapter(
					new MyAdapter(activity, activity, FileexActivity.getCurrentPath(activity), FileexActivity.getFileList(activity)));
		} else {
			// Choose folder
			if (new File(FileexActivity.getFileList(activity).get(position)).isDirectory()) {
				Drawable folder = activity.getResources().getDrawable(R.drawable.folder);
				FileexActivity.setSelectedPath(activity, FileexActivity.getFileList(activity).get(position));
				FileexActivity.enterDirectory(activity, FileexActivity.getFileList(activity).get(position));
			} else // 选中文件
			{
				FileexActivity.setSelectedPath(activity, FileexActivity.getFileList(activity).get(position));

				// The path is lowercased first, so the .apk test ignores case; any other file is
				// only recorded as selected, and nothing opens.
				if (FileexActivity.getSelectedPath(activity).toLowerCase().endsWith(".apk")) {
					Intent intent = new Intent(Intent.ACTION_VIEW);
					intent.setDataAndType(Uri.fromFile(new File(FileexActivity.getSelectedPath(activity))),
							"application/vnd.android.package-archive");
					activity.startActivity(intent);

				}
			}

		}
	}
}
