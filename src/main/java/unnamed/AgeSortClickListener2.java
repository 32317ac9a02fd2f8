/*
 * Toggles the age sort of the resume list. Each click picks an ascending or descending "O" value
 * from the parity of a counter kept on the activity and sets the matching icon on the second
 * arrow. It then moves the counter, highlights condition box 1 and reloads.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.dz.ResumeActivity;

public class AgeSortClickListener2 implements View.OnClickListener
{
	final ResumeActivity activity;
	public AgeSortClickListener2(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// An even counter gives ageU with the up arrow, and an odd counter gives ageD with the
		// down arrow.
		if (ResumeActivity.getFilterIndex(activity) % 2 == 0)
		{
			ResumeActivity.getRequestParamsMap(activity).put("O","ageU");
			ResumeActivity.getArrowSecond(activity).setImageResource(R.drawable.sort_arrow_up_icon);
		}
		else
		{
			ResumeActivity.getConditionParams(activity).put("O","ageD");
			ResumeActivity.getArrowSecond(activity).setImageResource(R.drawable.sort_arrow_down_icon);
		}
		// The counter moves only after the branch has read it, so this click follows the counter's
		// value from before the click.
		ResumeActivity.nextFilterIndex(activity);
		activity.changeConditionBg(1);// 切换第二项选择框背景
		ResumeActivity.resetAndReload(activity);
	}
}
