/*
 * Handles the delete reply. On success it closes the confirm dialog, removes the entry at the
 * position stored by ResumePhotoDeleteConfirmListener and refreshes the grid. On failure it shows
 * the server's error and leaves the dialog open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ResumeUploadPicActivity;
import dy.util.MentionUtil;

public class ResumePhotoDeleteHandler extends Handler {
	
	private final ResumeUploadPicActivity activity;
	
	public ResumePhotoDeleteHandler(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		if (bean.success == 1) {
			activity.myDialog.dismiss();
			MentionUtil.showToast(activity, "删除成功");
			activity.photoList.remove(ResumeUploadPicActivity.getSelectedPosition(activity));
			// Refreshing after the removal makes the cells re-bind, so their click listeners pick
			// up the shifted positions.
			ResumeUploadPicActivity.getPhotoAdapter(activity).notifyDataSetChanged();
		} else {
			MentionUtil.showToast(activity, bean.error);
		}
	}
}
