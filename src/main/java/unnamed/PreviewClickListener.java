/*
 * Starts ShowImages from the photo picker with the current selection as an extra, then applies a
 * horizontal flip transition. Nothing is waited on or returned, because the screen is started
 * without a request code.
 */
package unnamed;

import dy.job.R;

import android.content.Intent;
import android.view.View;

import dy.job.PhotoSelectActivity;
import dy.job.ShowImages;

/**
 * Opens ShowImages with the current selection.
 */
public class PreviewClickListener implements View.OnClickListener {
	final PhotoSelectActivity activity;
	public PreviewClickListener(PhotoSelectActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(activity, ShowImages.class);
		// ShowImages gets the selection under the key "topiclist_photos".
		i.putExtra("topiclist_photos", activity.mSelectedImage);
		activity.startActivity(i);
		// Called right after startActivity, so the flip animation applies to this launch.
		activity.overridePendingTransition(R.anim.amination_filp_horizontal_enter,  
				R.anim.amination_filp_horizontal_exit);  
	}
}
