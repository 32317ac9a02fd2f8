/*
 * Opens FilterActivity from the resume screen with a plain start. No result returns through
 * onActivityResult for this launch.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.FilterActivity;
import dy.dz.ResumeActivity;

/**
 * resume filter clicked listener
 */
public class ResumeFilterClickListener implements View.OnClickListener
{
	final ResumeActivity activity;
	public ResumeFilterClickListener(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(activity,FilterActivity.class);// 跳转到筛选界面
		activity.startActivity(intent);
	}
}
