/*
 * Scans the MediaStore for jpeg, png and gif images and adds each new path to the activity's list.
 * It builds one folder entry per new parent folder with its file count and tracks the folder with
 * the most files. Finally it puts an all-images entry at the head of the folder list and messages
 * the activity's handler.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import dy.job.PhotoSelectActivity;
import dy.view.ImageFloder;

import java.io.File;
import java.io.FilenameFilter;

// 利用ContentProvider扫描手机中的图片
public class ImageScanTask implements Runnable {

	final PhotoSelectActivity activity;

	public ImageScanTask(PhotoSelectActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		ImageFloder imageAll = new ImageFloder();
		imageAll.setDir("/所有图片");
		// 获取ContentResolver
		Uri mImageUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
		ContentResolver mContentResolver = activity.getContentResolver();
		// 仅查询jpeg、png和gif的图片
		Cursor mCursor = mContentResolver.query(mImageUri, null,
				MediaStore.Images.Media.MIME_TYPE + "=? or "
						+ MediaStore.Images.Media.MIME_TYPE + "=? or "
						+ MediaStore.Images.Media.MIME_TYPE + "=?",
				new String[] { "image/jpeg", "image/png", "image/gif" },
				MediaStore.Images.Media.DATE_ADDED);
		Log.e("TAG", mCursor.getCount() + "");
		String imagePath = null;
		String firstImage = null;
		// Rows come sorted by DATE_ADDED ascending, so imagePath becomes the earliest-added image
		// and the cover of the all-images entry.
		while (mCursor.moveToNext()) {
			// 获取图片的路径
			String path = mCursor.getString(mCursor
					.getColumnIndex(MediaStore.Images.Media.DATA));
			if (!PhotoSelectActivity.getImagePaths(activity).contains(path)) {
				PhotoSelectActivity.getImagePaths(activity).add(path);
				Log.e("TAG", path);
				if (firstImage == null) {
					firstImage = path;
				}
				if (imagePath == null) {
					imagePath = path;
				}
				// 获取该图片的父路径名
				File parentFile = new File(path).getParentFile();
				if (parentFile == null) {
					continue;
				}
				String dirPath = parentFile.getAbsolutePath();
				ImageFloder imageFloder = null;
				// 利用一个HashSet防止多次扫描同一个文件夹
				if (PhotoSelectActivity.getDirPaths(activity).contains(dirPath)) {
					continue;
				} else {
					PhotoSelectActivity.getDirPaths(activity).add(dirPath);
					// 初始化imageFloder
					imageFloder = new ImageFloder();
					imageFloder.setDir(dirPath);
					imageFloder.setFirstImagePath(path);
				}
				// Counts come from listing the folder, not from the query: only names ending
				// exactly in .jpg, .png or .jpeg are counted, so gif files are left out.
				String[] picNames = parentFile.list(new FilenameFilter() {
					@Override
					public boolean accept(File dir, String filename) {
						if (filename.endsWith(".jpg")
								|| filename.endsWith(".png")
								|| filename.endsWith(".jpeg"))
							return true;
						return false;
					}
				});
				// A folder that cannot be listed stays in dirPaths, so it is not tried again, but
				// it never reaches the folder list.
				if (picNames == null) {
					continue;
				}
				int picSize = picNames.length;
				// selectState adds up every folder's count; folders with 3 and 5 files add 8, and
				// the total becomes the all-images count.
				activity.selectState += picSize;
				imageFloder.setCount(picSize);
				PhotoSelectActivity.getImageFolders(activity).add(imageFloder);

				// The comparison is strictly greater, so on a tie the folder found first keeps
				// imageDir.
				if (picSize > PhotoSelectActivity.getMaxPicSize(activity)) {
					PhotoSelectActivity.setMaxPicSize(activity, picSize);
					PhotoSelectActivity.setImageDir(activity, parentFile);
				}
			}
		}
		mCursor.close();
		// 扫描完成，辅助的HashSet也就可以释放内存了
		PhotoSelectActivity.setDirPaths(activity, null);
		imageAll.setFirstImagePath(imagePath);
		imageAll.setCount(activity.selectState);
		PhotoSelectActivity.getImageFolders(activity).add(0, imageAll);
		// 通知Handler扫描图片完成
		PhotoSelectActivity.getHandler(activity).sendEmptyMessage(0x110);

	}
}
