/*
 * Image-loader callback for JobListActivity's footer image. Every size change goes to the
 * activity's filter icon view, while the fade on success uses the callback's view. The height
 * always comes from the activity's popup size with full width, and the response's
 * footerInfo.image_url keys the one-time fade.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.bean.JobListResp;
import dy.job.JobListActivity;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * Sizes the footer image view for each load outcome. While loading it is full width by the popup
 * size and centre-cropped. On failure it is hidden, and on success it is stretched to fill. Each
 * instance remembers which footer URLs it has already faded in.
 */
public class FooterImageLoadListener implements ImageLoadingListener {
	/**
	 * Held per instance, unlike the static lists of the review listeners, so a new listener fades
	 * the same footer again.
	 */
	final List<String> shownImageUrls ;
	final JobListActivity activity;
	/**
	 * Used only for footerInfo.image_url; resp and footerInfo must be non-null when a load
	 * completes.
	 */
	final JobListResp resp;
	public FooterImageLoadListener(JobListActivity joblist2,JobListResp resp) {
		this.activity=joblist2;
		// Keyed by the footer's image_url, not the loaded URI, so the fade runs at most once per
		// footer image for this listener.
		shownImageUrls  = Collections.synchronizedList(new LinkedList<String>());
		this.resp = resp;
	}

	@Override
	public void onLoadingStarted(String arg0, View arg1) {
		// New params on each call; the filter icon view's parent must be a RelativeLayout for them
		// to apply.
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
				  RelativeLayout.LayoutParams.MATCH_PARENT, JobListActivity.getPopupSize(activity));
		JobListActivity.getFilterIconView(activity).setLayoutParams(layoutparams);
		JobListActivity.getFilterIconView(activity).setScaleType(ImageView.ScaleType.CENTER_CROP);
		
		
	}

	@Override
	public void onLoadingFailed(String arg0, View arg1, FailReason arg2) {
		RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
				  RelativeLayout.LayoutParams.MATCH_PARENT, JobListActivity.getPopupSize(activity));
		JobListActivity.getFilterIconView(activity).setLayoutParams(layoutparams);
		// GONE removes the view from layout, leaving no space. The start and complete callbacks do
		// not change visibility.
		JobListActivity.getFilterIconView(activity).setVisibility(View.GONE);
		
	}

	/**
	 * Cancel leaves the size and centre-crop set at start in place.
	 */
	@Override
	public void onLoadingCancelled(String arg0, View arg1) {
		
	}

	@Override
	public void onLoadingComplete(String imageUri, View view,
			Bitmap loadedImage) {
		// A null bitmap leaves the start-time layout and crop as they were and records nothing.
		if (loadedImage != null) {
			// Footer width from the activity. With footer width 720 and a 1000 by 500 bitmap, the
			// line below gives 720 * 500 * 1.0 / 1000 = 360.0, cast to 360.
			int viewWidth = JobListActivity.getFooterWidth(activity);
			
			//加载图片的时候要保持图片的比率，所以在加载完bitmap后我们要计算bitmap真实高度
			int viewHeight = (int) (viewWidth * loadedImage.getHeight()*1.0/loadedImage.getWidth());
			RelativeLayout.LayoutParams layoutparams = new RelativeLayout.LayoutParams(
					  RelativeLayout.LayoutParams.MATCH_PARENT, JobListActivity.getPopupSize(activity));
			JobListActivity.getFilterIconView(activity).setLayoutParams(layoutparams);
			
			// FIT_XY stretches the bitmap to the full width by popup-size box, so its ratio is not
			// kept.
			JobListActivity.getFilterIconView(activity).setScaleType(ImageView.ScaleType.FIT_XY);
			// The callback's view is cast and must be an ImageView, or this throws.
			ImageView imageView = (ImageView) view;
			// Fades in over 500 ms only on the first display of this footer URL. Later loads of
			// the same image appear without animation.
			boolean firstDisplay = !shownImageUrls.contains(resp.footerInfo.image_url);
			if (firstDisplay) {
				FadeInBitmapDisplayer.animate(imageView, 500);
				shownImageUrls.add(resp.footerInfo.image_url);
			}
		}
		
		
	}

}
