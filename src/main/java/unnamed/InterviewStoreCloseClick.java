/*
 * Click listener that finishes InterviewResumeStoreActivity, closing the screen without sending
 * any request.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

public class InterviewStoreCloseClick implements View.OnClickListener
{
	final InterviewResumeStoreActivity activity;
	public InterviewStoreCloseClick(
			InterviewResumeStoreActivity interviewResumeStoreActivity)
	{
		activity=interviewResumeStoreActivity;
	}

	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
