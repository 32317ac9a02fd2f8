/*
 * Worker thread that loads a thumbnail bitmap, stores it in the BitmapCache under its key, then
 * posts an ImageLoadCallbackRunner to the cache's handler. The callback then gets the bitmap, view
 * and URL on that handler's thread. The bitmap field is written here and read by the runner after
 * the post.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.album.ChoosePicActivity;

public class ThumbnailLoader extends Thread {
    final boolean fromFile;
    final String filePath;
    final String url;
    final String key;
    final BitmapCache.ImageCallback callback;
    final ImageView view;
    final BitmapCache cache;
    Bitmap bitmap;

    public ThumbnailLoader(BitmapCache cache, boolean fromFile, String filePath, String url, String key, BitmapCache.ImageCallback callback, ImageView view) {
        this.cache = cache;
        this.fromFile = fromFile;
        this.filePath = filePath;
        this.url = url;
        this.key = key;
        this.callback = callback;
        this.view = view;
    }

    @Override
    public void run() {
        try {
            if (fromFile) {
                // If decoding the file path yields null, the URL is tried through the cache before
                // any fallback.
                bitmap = BitmapFactory.decodeFile(filePath);
                if (bitmap == null) {
                    bitmap = cache.revitionImageSize(url);
                }
            } else {
                bitmap = cache.revitionImageSize(url);
            }
        } catch (Exception e) {
            // falls back to the default bitmap below
        }
        // A thrown exception or a null result ends with ChoosePicActivity.bimap, so the cache and
        // callback get that bitmap instead.
        if (bitmap == null) {
            bitmap = ChoosePicActivity.bimap;
        }
        Log.e(cache.TAG, "-------thumb------" + bitmap);
        cache.put(key, bitmap);

        if (callback != null) {
            cache.handler.post(new ImageLoadCallbackRunner(this));
        }
    }
}
