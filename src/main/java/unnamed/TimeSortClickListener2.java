/*
 * Toggles time sorting on the resume list. The parity of a counter on the activity picks the "O"
 * value and the icon on the first arrow. The counter then moves, condition box 0 is highlighted
 * and the list reloads.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.dz.ResumeActivity;

/**
 * time sort clicked listener
 */
public class TimeSortClickListener2 implements View.OnClickListener
{
	final ResumeActivity activity;
	public TimeSortClickListener2(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// An even counter puts timeD with the up arrow, and an odd counter puts timeU with the
		// down arrow.
		if (ResumeActivity.getPageId(activity) % 2 == 0)
		{
			ResumeActivity.getFilterParams(activity).put("O","timeD");
			ResumeActivity.getArrowFirst(activity).setImageResource(R.drawable.sort_arrow_up_icon);
		}
		else
		{
			ResumeActivity.getSortParams(activity).put("O","timeU");
			ResumeActivity.getArrowFirst(activity).setImageResource(R.drawable.sort_arrow_down_icon);
		}
		// The counter moves only after it is read, so the branch reflects its value from before
		// this click.
		ResumeActivity.nextPageId(activity);
		activity.changeConditionBg(0);// 切换第一项选择框背景
		ResumeActivity.resetAndReload(activity);
	}
}
