/*
 * Universal Image Loader listener that ties a progress bar to one image load on the full-size
 * photo screen: the bar is shown when loading starts and hidden when the load completes or fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ProgressBar;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.EvaluateDetailBig;

public class ProgressImageLoadingListener implements ImageLoadingListener {

	final EvaluateDetailBig detailActivity;
	final ProgressBar progressBar;

	public ProgressImageLoadingListener(EvaluateDetailBig detailActivity,
			ProgressBar progressBar) {
		this.detailActivity = detailActivity;
		this.progressBar = progressBar;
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
	public void onLoadingComplete(String imageUri, View view, Bitmap bitmap) {
		progressBar.setVisibility(View.GONE);
	}

	/**
	 * Cancellation leaves the bar as it is, so a cancelled load keeps it visible if it was
	 * showing.
	 */
	@Override
	public void onLoadingCancelled(String imageUri, View view) {
	}
}
