/*
 * Opens ResumeUploadPicActivity through the activity's openActivity helper with no extras, without
 * checking whether the resume has loaded.
 */
package unnamed;

import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.ResumeUploadPicActivity;

public class FirstPreviewUploadPicListener implements View.OnClickListener {

	final FirstPreviewResumeActivity activity;

	public FirstPreviewUploadPicListener(FirstPreviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.openActivity(ResumeUploadPicActivity.class);
	}
}
