/*
 * Handles taps from the view-tap callback the same way as photo taps: stores false under
 * "is_refresh_topic_list", finishes ShowImages and plays the photo_view enter and exit animations.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.ShowImages;
import dy.photoview.PhotoViewAttacher.OnViewTapListener;
import dy.util.SharedPreferenceUtil;

public class PhotoViewTapFinishListener implements OnViewTapListener{

	final ShowImages images;

	public PhotoViewTapFinishListener(ShowImages images){
		this.images=images;
	}

	@Override
	public void onViewTap(View arg0, float arg1, float arg2) {
		SharedPreferenceUtil.putInfoBoolean(images, "is_refresh_topic_list", false);
		images.finish();
		images.overridePendingTransition(R.anim.photo_view_enter, R.anim.photo_view_exit);

	}
}
