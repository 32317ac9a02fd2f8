/*
 * Bitmap-cache callback for OneImageGridAdapter. params[0] must hold the image URL as a String. A
 * null view or bitmap, or a tag mismatch, is only logged under the adapter's className.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.OneImageGridAdapter;

/**
 * Sets a loaded bitmap on its image view if the view's tag still matches.
 */
public class OneGridImageLoadCallback implements BitmapCache.ImageCallback {

	private final OneImageGridAdapter adapter;

	public OneGridImageLoadCallback(OneImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
		if (imageView != null && bitmap != null) {
			String url = (String) params[0];
			// If the view now carries another URL as its tag, the late bitmap is dropped and does
			// not appear in the wrong cell. A null tag also fails this check.
			if (url != null && url.equals((String) imageView.getTag())) {
				((ImageView) imageView).setImageBitmap(bitmap);
			} else {
				Log.e(this.adapter.className, "callback, bmp not match");
			}
		} else {
			Log.e(this.adapter.className, "callback, bmp null");
		}
	}
}
