/*
 * Image-load callback for ImageBucketAdapter rows. It sets the loaded bitmap only when the view's
 * tag still equals the URL passed as the first param, and otherwise logs under the adapter's TAG.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.ImageBucketAdapter;

public class BucketImageCallback implements BitmapCache.ImageCallback{

    final ImageBucketAdapter adapter;

    public BucketImageCallback(ImageBucketAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params) {
        if (imageView != null && bitmap != null) {
            String url = (String) params[0];
            // A reused row may now show another bucket, so a tag mismatch means the bitmap is
            // stale and it is dropped.
            if (url != null && url.equals((String) imageView.getTag())) {
                (imageView).setImageBitmap(bitmap);
            } else {
                Log.e(adapter.TAG, "callback, bmp not match");
            }
        } else {
            Log.e(adapter.TAG, "callback, bmp null");
        }
    }
}
