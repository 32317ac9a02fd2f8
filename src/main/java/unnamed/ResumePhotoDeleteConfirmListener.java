/*
 * Runs when deletion is confirmed. It remembers the position on the activity, puts the photo's id
 * into the activity's shared request map and posts the delete request; the reply goes to the
 * activity's photo refresh handler.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ResumeUploadPicActivity;

class ResumePhotoDeleteConfirmListener implements OnClickListener {
	
	final ResumePhotoClickListener parentClickHandler;
	
	ResumePhotoDeleteConfirmListener(ResumePhotoClickListener parentClickHandler){
		this.parentClickHandler=parentClickHandler;
	}

	@Override
	public void onClick(View v) {
		// Stored before the request so the reply handler knows which list entry to remove; a
		// second confirmation before the reply would replace it.
		ResumeUploadPicActivity.setSelectedPosition(parentClickHandler.adapter.activity, parentClickHandler.position);
		parentClickHandler.adapter.activity.map.put("id", parentClickHandler.photoItem.id);
		// 删除图片
		CommonController.getInstance().post("http://api.jobapp.example/User/delUserResumePhoto", parentClickHandler.adapter.activity.map, parentClickHandler.adapter.activity, ResumeUploadPicActivity.getPhotoRefreshHandler(parentClickHandler.adapter.activity), BaseBean.class);
	}

}
