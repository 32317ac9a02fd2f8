/*
 * Starts MainActivity from the resume preview with a plain intent that has no flags or extras; the
 * preview activity is not finished here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.MainActivity;

public class FirstPreviewHomeListener implements View.OnClickListener {

	final FirstPreviewResumeActivity activity;

	public FirstPreviewHomeListener(FirstPreviewResumeActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, MainActivity.class);
		activity.startActivity(intent);
	}
}
