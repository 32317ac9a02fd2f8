/*
 * Bitmap-cache callback for ImageGridAdapter. It sets the bitmap only when the URL in params[0]
 * still equals the image view's tag. Null inputs and mismatches are logged under the adapter's
 * className.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.ImageGridAdapter;

public class ImageGridImageLoadCallback implements BitmapCache.ImageCallback {

	private final ImageGridAdapter adapter;

	public ImageGridImageLoadCallback(ImageGridAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
		if (imageView != null && bitmap != null) {
			String url = (String) params[0];
			// If the view was retagged for another URL during the load, the stale bitmap is
			// dropped and does not overwrite the cell.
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
