/*
 * Builds the photo grid from the resume preview reply. It stores the response on the activity,
 * appends each returned photo to the activity's photoList, then appends one empty
 * ResumePhotoListItem as the add placeholder. Finally it creates the ResumePhotoAdapter over that
 * list and sets it on the grid. The list is appended to, not cleared, so a second reply adds its
 * items after the existing ones.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.MyResumePreviewInfoResp;
import dy.bean.ResumePhotoListItem;
import dy.job.ResumeUploadPicActivity;
import dy.util.MentionUtil;

public class ResumePhotoLoadHandler extends Handler {
	
	private final ResumeUploadPicActivity activity;
	
	public ResumePhotoLoadHandler(ResumeUploadPicActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		ResumeUploadPicActivity.setResumePreview(activity, (MyResumePreviewInfoResp)msg.obj);
		// 添加初始数据
		ResumePhotoListItem bean = new ResumePhotoListItem();
		// The placeholder is added on both branches, so the grid shows at least the add cell even
		// when the lookup fails or returns no photos.
		if (ResumeUploadPicActivity.getResumePreview(activity).success == 1 && ResumeUploadPicActivity.getResumePreview(activity).list != null && ResumeUploadPicActivity.getResumePreview(activity).list.resumeInfo.photoList != null) {
			for (int i = 0; i < ResumeUploadPicActivity.getResumePreview(activity).list.resumeInfo.photoList.size(); i++) {
				activity.photoList.add(ResumeUploadPicActivity.getResumePreview(activity).list.resumeInfo.photoList.get(i));
			}
			activity.photoList.add(bean);
		} else {
			activity.photoList.add(bean);
			// Only a non-empty error message is shown; a failure without text stays silent.
			if (!TextUtils.isEmpty(ResumeUploadPicActivity.getResumePreview(activity).error)) {
				MentionUtil.showToast(activity, ResumeUploadPicActivity.getResumePreview(activity).error);
			}
		}
		// The adapter is built over activity.photoList itself, so later changes to that list
		// appear after notifyDataSetChanged.
		ResumeUploadPicActivity.setPhotoAdapter(activity, new ResumePhotoAdapter(activity, activity, R.layout.resume_upload_pic_item, activity.photoList)) ;
		ResumeUploadPicActivity.getPhotoGrid(activity).setAdapter(ResumeUploadPicActivity.getPhotoAdapter(activity));
	}
		
}
