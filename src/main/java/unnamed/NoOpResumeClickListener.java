/*
 * Click listener for the resume screen whose handler does nothing, so a view that uses it reacts
 * to taps with no action.
 */
package unnamed;

import android.view.View;

import dy.dz.ResumeActivity;

public class NoOpResumeClickListener implements View.OnClickListener
{
	final ResumeActivity activity;
	public NoOpResumeClickListener(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// 无操作
	}
}
