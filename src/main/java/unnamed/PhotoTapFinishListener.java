package unnamed;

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
		// Writes false to "is_refresh_topic_list" before closing; any tap on the photo closes the
		// viewer.
		SharedPreferenceUtil.putInfoBoolean(images, "is_refresh_topic_list", false);
		images.finish();
		// Must follow finish() so the custom exit animation applies to this close.
		images.overridePendingTransition(2130968590, 2130968594);
	}

}
