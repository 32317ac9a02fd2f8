/*
 * Keeps one list row's progress bar in step with a single Universal Image Loader request: the bar
 * is shown when loading starts and hidden on failure, cancellation or completion. On completion it
 * also resizes the image view so that its height keeps the bitmap's aspect ratio across the
 * available width.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.util.ScreenInfo;

class BackgroundImageLoadingListener implements ImageLoadingListener {

	final BackgroundListAdapter adapter;
	final ProgressBar progressBar;
	final ImageView imageView;
	
	BackgroundImageLoadingListener(BackgroundListAdapter adapter, ProgressBar progressBar, ImageView imageView) {
		this.adapter = adapter;
		this.progressBar = progressBar;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		
		//动态调整ImageView的高度
		int height = (int) ((ScreenInfo.getScreenInfo(adapter.activity).widthPixels - adapter.activity.getPadding())
				* loadedImage.getHeight() * 1.0 / loadedImage.getWidth());
		// The height is the available width (screen width minus the activity's padding) times the
		// bitmap's height/width ratio, truncated to an int. For example, a 1080 px screen, 40 px
		// padding and a 1000×500 bitmap give 1040 × 500 / 1000 = 520.
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		imageView.setLayoutParams(params);
		
		progressBar.setVisibility(View.GONE);
	}
	
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		progressBar.setVisibility(View.GONE);
	}
}
