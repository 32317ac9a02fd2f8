/*
 * Image callback for PostTopicImageGridNewAdapter. It applies a loaded bitmap only when params[0],
 * taken as the URL string, still equals the target view's tag. Otherwise it logs, using the
 * adapter's className as the tag.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.PostTopicImageGridNewAdapter;

/**
 * Sets a loaded bitmap on its image view if the view's tag still matches.
 */
public class PostTopicGridNewImageLoadCallback implements BitmapCache.ImageCallback {

	private final PostTopicImageGridNewAdapter adapter;

	public PostTopicGridNewImageLoadCallback(PostTopicImageGridNewAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
		if (imageView != null && bitmap != null) {
			String url = (String) params[0];
			// If the view's tag changed to another URL while the bitmap loaded, the bitmap is
			// discarded and does not land in the wrong cell.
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
