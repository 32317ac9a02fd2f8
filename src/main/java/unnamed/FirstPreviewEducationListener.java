/*
 * Opens the education list for the loaded resume, passing its resume_id and a "from" value naming
 * the preview screen. A tap before the preview response has loaded, or when the response has no
 * list, does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.EducationListActivity;
import dy.job.FirstPreviewResumeActivity;

public class FirstPreviewEducationListener implements View.OnClickListener {

	final FirstPreviewResumeActivity activity;

	public FirstPreviewEducationListener(FirstPreviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (FirstPreviewResumeActivity.getResumeResp(activity) == null || FirstPreviewResumeActivity.getResumeResp(activity).list == null) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putString("from", "previewresumeactivity");
		bundle.putString("resumeid", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo.resume_id);
		activity.openActivity(EducationListActivity.class, bundle);
	}
}
