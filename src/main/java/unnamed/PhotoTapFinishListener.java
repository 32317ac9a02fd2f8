/*
 * Closes the ShowImages viewer when the photo is tapped. It first stores false under
 * "is_refresh_topic_list", then finishes and applies the photo_view enter and exit animations.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.ShowImages;
import dy.photoview.PhotoViewAttacher.OnPhotoTapListener;
import dy.util.SharedPreferenceUtil;

public class PhotoTapFinishListener implements OnPhotoTapListener{

	final ShowImages images;

	public PhotoTapFinishListener(ShowImages images){
		this.images=images;
	}


	@Override
	public void onPhotoTap(View view, float x, float y) {
		SharedPreferenceUtil.putInfoBoolean(images, "is_refresh_topic_list", false);
		images.finish();
		// Called after finish so these animations apply to this closing transition.
		images.overridePendingTransition(R.anim.photo_view_enter, R.anim.photo_view_exit);
	}

}
