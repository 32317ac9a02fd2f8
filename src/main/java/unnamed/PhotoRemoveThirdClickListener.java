/*
 * Handles a tap on the third photo slot. With three or more photos it removes index 2 and
 * refreshes the slots. With fewer, it opens the picker, clears drafts and caches the list under
 * "evaluate_postList".
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

import java.io.Serializable;

public class PhotoRemoveThirdClickListener implements View.OnClickListener {
	final EvaluateActivity activity;

	public PhotoRemoveThirdClickListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (EvaluateActivity.getPostPhotos(activity).size() >= 3) {
			// A fourth photo, if present, then moves up into the third slot.
			EvaluateActivity.getPostPhotos(activity).remove(2);
			EvaluateActivity.refreshPhotos(activity);
		} else {
			EvaluateActivity.openPhotoPicker(activity);
			EvaluateActivity.clearDrafts(activity);
			activity.mCache.put("evaluate_postList",
					(Serializable) EvaluateActivity.getPostPhotos(activity));
		}
	}
}
