/*
 * Handles a tap on the fourth photo slot. When four photos exist it removes index 3 and refreshes
 * the slots. With fewer, the slot is empty, so it opens the picker, clears drafts and caches the
 * photo list under "evaluate_postList".
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

import java.io.Serializable;

public class PhotoRemoveFourthClickListener implements View.OnClickListener {
	final EvaluateActivity activity;

	public PhotoRemoveFourthClickListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (EvaluateActivity.getPostPhotos(activity).size() >= 4) {
			EvaluateActivity.getPostPhotos(activity).remove(3);
			EvaluateActivity.refreshPhotos(activity);
		} else {
			EvaluateActivity.openPhotoPicker(activity);
			EvaluateActivity.clearDrafts(activity);
			activity.mCache.put("evaluate_postList",
					(Serializable) EvaluateActivity.getPostPhotos(activity));
		}
	}
}
