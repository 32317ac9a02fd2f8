/*
 * Switches the collections pager to its first page with a smooth scroll and recolors the tab
 * labels to mark tab 0 as current.
 */
package unnamed;

import android.view.View;

import dy.job.CollectActivity;

public class CollectFirstTabClickListener implements View.OnClickListener {

	final CollectActivity activity;
	
	public CollectFirstTabClickListener(final CollectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		CollectActivity.getViewPager(activity).setCurrentItem(0, true);
		CollectActivity.refreshTabColors(activity, 0);
	}

}
