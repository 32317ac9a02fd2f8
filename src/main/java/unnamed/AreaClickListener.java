/*
 * Applies an area chosen in the area filter list to the job list activity. It sets the displayed
 * label and the area id before calling the activity's filter reset.
 */
package unnamed;

import android.view.View;

import dy.job.AreaListItem;
import dy.job.JobListActivity;

class AreaClickListener
implements View.OnClickListener
{
	final AreaListAdapter adapter;
	final int position;
	final AreaListItem item;

	AreaClickListener(AreaListAdapter paramAreaListAdapter, int paramInt, AreaListItem paramAreaListItem)
	{
		this.adapter = paramAreaListAdapter;
		this.position = paramInt;
		this.item = paramAreaListItem;
	}

	@Override
	public void onClick(View paramView)
	{
		// Row 0 takes its label from the activity's current position name rather than from its own
		// title; every other row uses its item title.
		if (AreaClickListener.this.position == 0){
			JobListActivity.setAreaLabel(AreaClickListener.this.adapter.activity, JobListActivity.getPositionName(AreaClickListener.this.adapter.activity));
		}else{
			JobListActivity.setAreaLabel(AreaClickListener.this.adapter.activity, AreaClickListener.this.item.title);
		}
		JobListActivity.setAreaId(AreaClickListener.this.adapter.activity, AreaClickListener.this.item.area_id);
		JobListActivity.callResetFilters(AreaClickListener.this.adapter.activity);
	}


}
