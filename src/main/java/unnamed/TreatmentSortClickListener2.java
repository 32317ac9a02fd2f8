/*
 * Toggles treatment sorting on the resume list. The parity of a counter on the activity picks the
 * "O" value and the icon on the third arrow. The counter then moves, condition box 2 is
 * highlighted and the list reloads.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.dz.ResumeActivity;

public class TreatmentSortClickListener2 implements View.OnClickListener
{
	final ResumeActivity activity;
	public TreatmentSortClickListener2(ResumeActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// An even counter gives treatmentU with the up arrow, and an odd counter gives treatmentD
		// with the down arrow.
		if (ResumeActivity.getSortIndex(activity) % 2 == 0)
		{ // 排序
			ResumeActivity.getTabParams(activity).put("O","treatmentU");// 升序
			ResumeActivity.getArrowThird(activity).setImageResource(R.drawable.sort_arrow_up_icon);
		}
		else
		{
			ResumeActivity.getArrowThird(activity).setImageResource(R.drawable.sort_arrow_down_icon);
			ResumeActivity.getSearchParams(activity).put("O","treatmentD");// 降序
		}
		// The counter moves only after the branch has read it, so this click follows its value
		// from before the click.
		ResumeActivity.nextSortIndex(activity);
		activity.changeConditionBg(2);// 切换第三项选择框背景
		ResumeActivity.resetAndReload(activity);
	}
}
