/*
 * Switches the collections pager to its second page with a smooth scroll and recolors the tab
 * labels to mark tab 1 as current.
 */
package unnamed;

import android.view.View;

import dy.job.CollectActivity;

public class CollectSecondTabClickListener implements View.OnClickListener {

	final CollectActivity activity;
	
	public CollectSecondTabClickListener(final CollectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		CollectActivity.getViewPager(activity).setCurrentItem(1, true);
		CollectActivity.refreshTabColors(activity, 1);
	}

}
