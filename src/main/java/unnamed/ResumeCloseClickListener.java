/*
 * Close button for the resume screen: a click finishes the activity.
 */
package unnamed;

import android.view.View;

import dy.dz.ResumeActivity;

public class ResumeCloseClickListener implements View.OnClickListener
{
	final ResumeActivity activity;
	public ResumeCloseClickListener(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}
