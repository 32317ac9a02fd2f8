/*
 * Handles a tap on the second photo slot. With two or more photos it removes index 1 and refreshes
 * the slots. With fewer, it opens the picker, clears drafts and caches the list under
 * "evaluate_postList".
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

import java.io.Serializable;

public class PhotoRemoveSecondClickListener implements View.OnClickListener {
	final EvaluateActivity activity;

	public PhotoRemoveSecondClickListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (EvaluateActivity.getPostPhotos(activity).size() >= 2) {
			// Later photos shift down one index, so a third photo moves into the second slot.
			EvaluateActivity.getPostPhotos(activity).remove(1);
			EvaluateActivity.refreshPhotos(activity);
		} else {
			EvaluateActivity.openPhotoPicker(activity);
			EvaluateActivity.clearDrafts(activity);
			activity.mCache.put("evaluate_postList",
					(Serializable) EvaluateActivity.getPostPhotos(activity));
		}
	}
}
