/*
 * Handles a tap on the first photo slot of the evaluation form. With at least one photo it deletes
 * the first and redraws the slots. Otherwise the slot is empty, so it opens the picker, clears
 * drafts and caches the current list under "evaluate_postList".
 */
package unnamed;

import android.view.View;

import dy.job.EvaluateActivity;

import java.io.Serializable;

public class PhotoRemoveFirstClickListener implements View.OnClickListener {
	final EvaluateActivity activity;

	public PhotoRemoveFirstClickListener(EvaluateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (EvaluateActivity.getPostPhotos(activity).size() >= 1) {
			// 从图片列表中删除
			EvaluateActivity.getPostPhotos(activity).remove(0);
			EvaluateActivity.refreshPhotos(activity);
		} else {
			// 尝试选择图片
			EvaluateActivity.openPhotoPicker(activity);
			// 清除草稿
			EvaluateActivity.clearDrafts(activity);

			// 缓存照片列表
			activity.mCache.put("evaluate_postList",
					(Serializable) EvaluateActivity.getPostPhotos(activity));
		}
	}
}
