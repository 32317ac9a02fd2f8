/*
 * Image-cache callback that puts a loaded bitmap into its view, but logs and skips when the view
 * or bitmap is null or when the first extra parameter is null.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.job.EvaluateActivity;

public class EvaluateImageCallback implements BitmapCache.ImageCallback {
	final EvaluateActivity activity;

	public EvaluateImageCallback(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void imageLoad(ImageView imageView, Bitmap bitmap,
			Object... params) {
		if (imageView == null || bitmap == null) {
			Log.e("aab", "callback, bmp null");
			return;
		} else if ((String) params[0] == null) {
			Log.e("aab", "callback, bmp not match");
			return;
		}

		imageView.setImageBitmap(bitmap);
	}
}
