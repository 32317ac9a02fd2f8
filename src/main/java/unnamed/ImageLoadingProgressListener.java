/*
 * Universal Image Loader callback for ShowImages that shows a progress bar and a companion image
 * view when a load starts. It hides them when the load ends. The view argument from the loader is
 * ignored; only the two views given to the constructor change.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.ShowImages;

public class ImageLoadingProgressListener implements ImageLoadingListener {
	final ShowImages images;
	final ProgressBar progressBar;
	final ImageView imageView;
	public ImageLoadingProgressListener(ShowImages images, ProgressBar progressBar, ImageView imageView){
		this.images=images;
		this.progressBar=progressBar;
		this.imageView = imageView;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		progressBar.setVisibility(View.VISIBLE);
		imageView.setVisibility(View.VISIBLE);
	}

	@Override
	public void onLoadingFailed(String imageUri, View view,
			FailReason failReason) {
		// On failure only the progress bar is hidden, and imageView keeps the visible state set in
		// onLoadingStarted.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
		progressBar.setVisibility(View.GONE);
		imageView.setVisibility(View.GONE);
	}

	/**
	 * Cancellation leaves both views as they are.
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {

	}
}
