/*
 * Image-loader callback that TopicLoadHandler attaches to each header photo, setting the photo's
 * layout size before loading and again after it. Both stages compute a base of 9/16 of the
 * activity's image width and scale the other side by the source's proportions, then stretch the
 * image with FIT_XY. Failure and cancel leave the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

import dy.job.TopicDetailActivity;

/**
 * Sizes a photo view on a 16:9 base, using the first photo's height and weight fields when loading
 * starts and the loaded bitmap's own dimensions when a non-null bitmap completes.
 */
class TopicPhotoLoadingListener implements ImageLoadingListener {

	final TopicLoadHandler handler;
	final ImageView imageView;

	TopicPhotoLoadingListener(TopicLoadHandler handler,ImageView imageView) {
		this.handler = handler;
		this.imageView=imageView;
	}

	@Override
	public void onLoadingStarted(String paramString, View paramView) {
		LinearLayout.LayoutParams layoutParams1;
		
		// Only the first photo's sizes are read, so every photo view starts with the same size.
		// Example: an image width of 1600 gives a base of 900; a photo with height 2000 and weight
		// 1000 takes this branch and gets a width of 1000*900/2000 = 450 and a height of 900.
		if(TopicDetailActivity.getTopicDetail(handler.activity).list.photo.get(0).height>TopicDetailActivity.getTopicDetail(handler.activity).list.photo.get(0).weight){
			int imageHeight = (int) ((9 * TopicDetailActivity.getImageWidth(handler.activity)) * 1.0 / 16);

			int imageWidth = (int) 
					(TopicDetailActivity.getTopicDetail(handler.activity).list.photo.get(0).weight * imageHeight * 1.0 / (TopicDetailActivity.getTopicDetail(handler.activity).list.photo.get(0).height));
			layoutParams1 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
		}else{
			int imageHeight = (int) ((9 * TopicDetailActivity.getImageWidth(handler.activity)) * 1.0 / 16);

			int imageWidth = (int) 
					(TopicDetailActivity.getTopicDetail(handler.activity).list.photo.get(0).height * imageHeight * 1.0 / (TopicDetailActivity.getTopicDetail(handler.activity).list.photo.get(0).weight));
			layoutParams1 = new LinearLayout.LayoutParams(imageHeight, imageWidth);
		}
		
		imageView.setLayoutParams(layoutParams1);
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);


	}

	@Override
	public void onLoadingFailed(String paramString, View paramView,
			FailReason paramFailReason) {

	}

	@Override
	public void onLoadingComplete(String paramString, View paramView,
			Bitmap paramBitmap) {
		// A null bitmap keeps the start size. Otherwise the same rule is applied to the decoded
		// bitmap's own width and height, which can differ from the first photo's stored sizes.
		if (paramBitmap != null) {
			


			LinearLayout.LayoutParams layoutParams1;
			if(paramBitmap.getHeight()
					>paramBitmap.getWidth()){
				int imageHeight = (int) ((9 * TopicDetailActivity.getImageWidth(handler.activity)) * 1.0 / 16);

				int imageWidth = (int) 
						(paramBitmap.getWidth() * imageHeight * 1.0 / (paramBitmap.getHeight()));
				layoutParams1 = new LinearLayout.LayoutParams(imageWidth, imageHeight);
			}else{
				int imageHeight = (int) ((9 * TopicDetailActivity.getImageWidth(handler.activity)) * 1.0 / 16);

				int imageWidth = (int) 
						(paramBitmap.getHeight() * imageHeight * 1.0 / (paramBitmap.getWidth()));
				layoutParams1 = new LinearLayout.LayoutParams(imageHeight, imageWidth);
			}
			
			imageView.setLayoutParams(layoutParams1);
			imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		}
	}

	@Override
	public void onLoadingCancelled(String paramString, View paramView) {

	}
}
