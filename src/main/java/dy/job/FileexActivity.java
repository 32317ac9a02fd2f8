/*
 * Lists one folder at a time in a ListView, lets the user walk into subfolders and deletes entries
 * after a confirm. onCreate starts at the app's download folder. showDirectory rebuilds fileList
 * and sets a fresh adapter over it, and refresh, the item click listener (through enterDirectory)
 * and the delete confirm all come back to it. The listener classes share the activity's state
 * through the static accessors: the shared list, the current path, the selected path and the
 * delete dialog.
 */
package dy.job;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import dy.view.MyDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import unnamed.FileexBackListener;
import unnamed.FileexDeleteConfirmListener;
import unnamed.FileexItemClickListener;
import unnamed.FileexMenuDeleteListener;
import unnamed.FileexRefreshListener;
import unnamed.FileexViewHolder;

/**
 * A file browser over the app's download folder, opened from the app wall: folders open on a
 * tap, an .apk opens its installer, and every row can be deleted after a confirm.
 */
public class FileexActivity extends BaseActivity {
	private ImageView backView;
	private TextView titleView;
	private TextView refreshView;
	private ListView fileListView;
	private TextView emptyView;
	/** The folder shown; its entries are the absolute paths in fileList. */
	private String currentPath;
	/**
	 * One list object serves the activity's whole lifetime. showDirectory clears and refills it,
	 * and each new adapter holds the same instance, so getFileList and the rows on screen see the
	 * same entries.
	 */
	private List<String> fileList = new ArrayList<String>();
	private String selectedPath;

	// Accessors used by the listener classes; setters return the value they store.
	public static List<String> getFileList(FileexActivity activity) {
		return activity.fileList;
	}

	public static ListView getFileListView(FileexActivity activity) {
		return activity.fileListView;
	}

	public static String getCurrentPath(FileexActivity activity) {
		return activity.currentPath;
	}

	public static String getSelectedPath(FileexActivity activity) {
		return activity.selectedPath;
	}

	public static String setSelectedPath(FileexActivity activity, String path) {
		activity.selectedPath = path;
		return path;
	}

	public static void enterDirectory(FileexActivity activity, String path) {
		activity.showDirectory(path);
	}

	public static MyDialog getDeleteDialog(FileexActivity activity) {
		return activity.myDialog;
	}

	/** Asks before FileexDeleteConfirmListener deletes the file or folder. */
	public static void deleteFile(FileexActivity activity, File file) {
		// Each call builds a new dialog and stores it in myDialog, so getDeleteDialog returns the
		// one for the latest file.
		activity.myDialog = new MyDialog(activity, "提示", "确认删除" + file.getName() + "？",
				new FileexDeleteConfirmListener(activity, file));
		activity.myDialog.show();
	}

	/** The app's download folder. */
	private static File getDownloadDir(Context context) {
		// getExternalFilesDir can return null when shared storage is unavailable; a download
		// folder under internal storage is used instead.
		File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		if (dir == null) {
			dir = new File(context.getFilesDir(), "download");
		}
		// Creates the folder on first use so that the first listing can open it.
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs after super.onCreate because showDirectory sets the adapter on fileListView, which
		// init must already have assigned.
		showDirectory(getDownloadDir(this).getAbsolutePath());
	}

	@Override
	public void init() {
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new FileexBackListener(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("文件管理");
		refreshView = (TextView) findViewById(R.id.tv_right);
		refreshView.setText("刷新");
		refreshView.setVisibility(View.VISIBLE);
		refreshView.setOnClickListener(new FileexRefreshListener(this));
		fileListView = (ListView) findViewById(R.id.lv);
		emptyView = (TextView) findViewById(R.id.nofile);
		fileListView.setEmptyView(emptyView);
		fileListView.setOnItemClickListener(new FileexItemClickListener(this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_fileex);
	}

	/** Lists the current folder again, after a delete or on the refresh button. */
	public void refresh() {
		showDirectory(currentPath);
	}

	private void showDirectory(String path) {
		currentPath = path;
		fileList.clear();
		// listFiles returns null when the path is not a folder or cannot be read; the list then
		// stays empty and the ListView shows emptyView.
		File[] files = new File(path).listFiles();
		if (files != null) {
			// File compares by path name, so folders and files mix in name order. On Android
			// upper-case names sort before lower-case ones, so Zeta comes before alpha.
			Arrays.sort(files);
			for (File file : files) {
				fileList.add(file.getAbsolutePath());
			}
		}
		// A new adapter each time also puts the list back at its top.
		fileListView.setAdapter(new MyAdapter(this, this, currentPath, fileList));
	}

	/** One row per entry of the folder: icon, name, date, size and a delete button. */
	public static class MyAdapter extends BaseAdapter {
		public final FileexActivity activity;
		private final LayoutInflater inflater;
		private final String path;
		private final List<String> items;

		public MyAdapter(FileexActivity activity, Context context, String path, List<String> items) {
			this.activity = activity;
			this.inflater = LayoutInflater.from(context);
			this.path = path;
			this.items = items;
		}

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public Object getItem(int position) {
			return items.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			FileexViewHolder holder;
			// Row views are recycled: a row is inflated and its views cached in a holder tag only
			// when convertView is null.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_fileex, parent, false);
				holder = new FileexViewHolder(this);
				holder.icon = (ImageView) convertView.findViewById(R.id.file_icon);
				holder.nameText = (TextView) convertView.findViewById(R.id.file_name);
				holder.dateText = (TextView) convertView.findViewById(R.id.file_date);
				holder.sizeText = (TextView) convertView.findViewById(R.id.file_size);
				holder.actionButton = (android.widget.Button) convertView.findViewById(R.id.file_delete);
				convertView.setTag(holder);
			} else {
				holder = (FileexViewHolder) convertView.getTag();
			}
			File file = new File(items.get(position));
			holder.nameText.setText(file.getName());
			holder.dateText.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(file.lastModified())));
			if (file.isDirectory()) {
				holder.icon.setImageResource(R.drawable.folder);
				// The size is cleared for folders because a recycled row may still show a file's
				// size.
				holder.sizeText.setText("");
			} else {
				holder.icon.setImageResource(R.drawable.ic_empty);
				holder.sizeText.setText(Formatter.formatFileSize(activity, file.length()));
			}
			// A new listener on every bind ties the delete button to this row's file, not to the
			// file the recycled view showed before.
			holder.actionButton.setOnClickListener(new FileexMenuDeleteListener(this, file));
			return convertView;
		}
	}
}
