/*
 * Opens the personal-info editor with the loaded resume's resumeInfo passed as a Serializable
 * under "resumeInfo". A tap before the preview response has arrived, or when the response has no
 * list, does nothing, so the editor never opens without data.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.InputPersonalInfoActivity;

public class FirstPreviewEditInfoListener implements View.OnClickListener {

	final FirstPreviewResumeActivity activity;

	public FirstPreviewEditInfoListener(FirstPreviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (FirstPreviewResumeActivity.getResumeResp(activity) == null || FirstPreviewResumeActivity.getResumeResp(activity).list == null) {
			return;
		}
		Bundle bundle = new Bundle();
		bundle.putSerializable("resumeInfo", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo);
		activity.openActivity(InputPersonalInfoActivity.class, bundle);
	}
}
