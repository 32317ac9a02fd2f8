/*
 * Switches the job list between two display modes on each click, using the first-load flag as the
 * mode; the filter icon and the list divider height change together with it.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.JobListActivity;

public class FilterToggleClickListener	implements View.OnClickListener {

	final JobListActivity activity;

	public FilterToggleClickListener(JobListActivity joblist) {
		this.activity = joblist;

	}

	@Override
	public void onClick(View arg0) {
		// true becomes false with the tab icon and a 1px divider; false becomes true with the
		// filter icon and no divider.
		if (JobListActivity.getFirstLoad(activity)) {

			JobListActivity.setFirstLoad(activity, false);
			JobListActivity.getFilterIcon(activity).setImageResource(R.drawable.tab);

			JobListActivity.getJobListView(activity).setDividerHeight(1);
		} else {

			JobListActivity.setFirstLoad(activity, true);
			JobListActivity.getFilterIcon(activity).setImageResource(R.drawable.filter);
			JobListActivity.getJobListView(activity).setDividerHeight(0);
		}

		// Notified after the flag changes so the visible rows are rebound.
		JobListActivity.getJobListAdapter(activity).notifyDataSetChanged();

	}

}
