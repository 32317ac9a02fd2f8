/*
 * Picks a thumbnail over the full picture and answers from a soft-reference map while the bitmap
 * is still alive. Otherwise it clears the view and hands the job to a ThumbnailLoader thread.
 * revitionImageSize is the decoder that keeps loaded pictures small.
 */
package dy.album;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.ImageView;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.HashMap;

import unnamed.ThumbnailLoader;

/**
 * Loads picture thumbnails off the main thread and keeps them in memory. Make it on the main
 * thread: the callbacks are posted to its handler.
 */
public class BitmapCache {
	public final String TAG = getClass().getSimpleName();
	public Handler handler = new Handler();
	/**
	 * Soft references let the system reclaim bitmaps under memory pressure; a cleared entry stays
	 * in the map and is simply loaded again.
	 */
	private HashMap<String, SoftReference<Bitmap>> imageCache = new HashMap<String, SoftReference<Bitmap>>();

	/** Receives a loaded picture; params[0] is the source path the view was tagged with. */
	public interface ImageCallback {
		void imageLoad(ImageView imageView, Bitmap bitmap, Object... params);
	}

	public void put(String path, Bitmap bmp) {
		// Empty paths and null bitmaps are ignored, so every entry has a usable key and a bitmap.
		if (!TextUtils.isEmpty(path) && bmp != null) {
			imageCache.put(path, new SoftReference<Bitmap>(bmp));
		}
	}

	/**
	 * Shows the picture of thumbPath (or, without a thumbnail, of sourcePath) in iv through the
	 * callback; a picture not yet in memory is loaded by a ThumbnailLoader.
	 */
	public void displayBmp(final ImageView iv, final String thumbPath, final String sourcePath,
			final ImageCallback callback) {
		if (TextUtils.isEmpty(thumbPath) && TextUtils.isEmpty(sourcePath)) {
			return;
		}
		final String path;
		final boolean isThumbPath;
		if (!TextUtils.isEmpty(thumbPath)) {
			path = thumbPath;
			isThumbPath = true;
		} else {
			path = sourcePath;
			isThumbPath = false;
		}
		if (imageCache.containsKey(path)) {
			Bitmap bmp = imageCache.get(path).get();
			if (bmp != null) {
				if (callback != null) {
					callback.imageLoad(iv, bmp, sourcePath);
				} else {
					iv.setImageBitmap(bmp);
				}
				return;
			}
		}
		// A recycled view would otherwise keep showing the previous picture until the load ends.
		iv.setImageBitmap(null);
		new ThumbnailLoader(this, isThumbPath, thumbPath, sourcePath, path, callback, iv).start();
	}

	/** Decodes the picture at path scaled down to at most 256 pixels a side. */
	public Bitmap revitionImageSize(String path) throws IOException {
		if (TextUtils.isEmpty(path)) {
			throw new IOException("no path");
		}
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		int i = 0;
		// Finds the smallest power of two that brings both sides to 256 or less: 1000x600 gives
		// 500x300 at i=1 and 250x150 at i=2, so inSampleSize is 4.
		while ((options.outWidth >> i) > 256 || (options.outHeight >> i) > 256) {
			i++;
		}
		options.inSampleSize = (int) Math.pow(2.0D, i);
		options.inJustDecodeBounds = false;
		// An unreadable file leaves the bounds negative, so i stays 0 and this decode returns
		// null, which becomes an IOException.
		Bitmap bitmap = BitmapFactory.decodeFile(path, options);
		if (bitmap == null) {
			throw new IOException("cannot decode " + path);
		}
		return bitmap;
	}
}
