/*
 * Scans MediaStore once for thumbnails and once for pictures, then joins them by picture id into
 * folders (ImageBucket) of ImageItem. A single shared instance keeps the context, the thumbnail
 * map and the folder map between calls. So init must run before the first getImagesBucketList, and
 * a later call reuses the last scan unless refresh is asked for. buildImagesBucketList fills the
 * thumbnail map first, because each picture looks up its thumbnail as it is added.
 */
package dy.album;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Reads the device's pictures through MediaStore and groups them by folder (bucket), with the
 * thumbnail of each picture where the system has one.
 */
public class AlbumHelper {
	private static AlbumHelper instance;
	private Context context;
	private ContentResolver contentResolver;
	private HashMap<String, String> thumbnailList = new HashMap<String, String>();
	private HashMap<String, ImageBucket> bucketList = new HashMap<String, ImageBucket>();
	private boolean hasBuildImagesBucketList = false;

	private AlbumHelper() {
	}

	public static AlbumHelper getHelper() {
		if (instance == null) {
			instance = new AlbumHelper();
		}
		return instance;
	}

	/**
	 * Only the first call counts: later ones, even with another context, keep the application
	 * context and resolver taken then.
	 */
	public void init(Context context) {
		if (this.context == null) {
			this.context = context.getApplicationContext();
			contentResolver = this.context.getContentResolver();
		}
	}

	/** The folders with their pictures; refresh reads MediaStore again instead of the last result. */
	public List<ImageBucket> getImagesBucketList(boolean refresh) {
		if (refresh || !hasBuildImagesBucketList) {
			buildImagesBucketList();
		}
		// A fresh list each call, but the ImageBucket objects inside are the cached ones; the
		// order follows the HashMap, not folder name or date.
		return new ArrayList<ImageBucket>(bucketList.values());
	}

	private void getThumbnail() {
		thumbnailList.clear();
		String[] projection = { MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA };
		Cursor cursor = contentResolver.query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, projection, null,
				null, null);
		if (cursor == null) {
			return;
		}
		try {
			int imageIdColumn = cursor.getColumnIndex(MediaStore.Images.Thumbnails.IMAGE_ID);
			int dataColumn = cursor.getColumnIndex(MediaStore.Images.Thumbnails.DATA);
			while (cursor.moveToNext()) {
				// Keyed by the picture id as a string, so it matches the string _ID read in
				// buildImagesBucketList; a picture with several thumbnail rows keeps the last one
				// read.
				thumbnailList.put(String.valueOf(cursor.getInt(imageIdColumn)), cursor.getString(dataColumn));
			}
		} finally {
			cursor.close();
		}
	}

	private void buildImagesBucketList() {
		bucketList.clear();
		getThumbnail();
		String[] columns = { MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_ID,
				MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.DATA };
		Cursor cursor = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, columns, null, null,
				MediaStore.Images.Media.DATE_MODIFIED + " DESC");
		if (cursor != null) {
			try {
				int idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID);
				int bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_ID);
				int bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
				int dataColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
				while (cursor.moveToNext()) {
					String id = cursor.getString(idColumn);
					String bucketId = cursor.getString(bucketIdColumn);
					ImageBucket bucket = bucketList.get(bucketId);
					if (bucket == null) {
						bucket = new ImageBucket();
						bucket.imageList = new ArrayList<ImageItem>();
						bucket.bucketName = cursor.getString(bucketNameColumn);
						bucketList.put(bucketId, bucket);
					}
					bucket.count++;
					ImageItem imageItem = new ImageItem();
					imageItem.imageId = id;
					imageItem.imagePath = cursor.getString(dataColumn);
					// Null when the system has no thumbnail row for this id; BitmapCache then
					// falls back to imagePath.
					imageItem.thumbnailPath = thumbnailList.get(id);
					bucket.imageList.add(imageItem);
				}
			} finally {
				cursor.close();
			}
		}
		// Set even when the query returned null, so an empty result is kept until a refresh.
		hasBuildImagesBucketList = true;
	}
}
