/*
 * Receives loaded bitmaps for image views. params[0] is the requested url, and the bitmap is
 * applied only if that url still equals the view's tag. This keeps a recycled view that was
 * rebound to another image from showing the old one. Mismatches and nulls are only logged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;
import android.widget.ImageView;

import dy.album.BitmapCache;
import dy.job.PostTopicActivity;

public class PostTopicImageCallback implements BitmapCache.ImageCallback
{
	final PostTopicActivity activity;
	
	public PostTopicImageCallback(PostTopicActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void imageLoad(ImageView imageView, Bitmap bitmap, Object... params)
	{
		if(null!=imageView && bitmap!=null)
		{
			String url = (String) params[0];
			if(url != null &&url.equals((String) imageView.getTag()))
			{
				imageView.setImageBitmap(bitmap);
			}else
			{
				Log.e(activity.tag, "callback, bmp not match");
			}
		}else
		{
			Log.e(activity.tag, "callback, bmp null");
		}
	}
}
