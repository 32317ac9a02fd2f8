/*
 * Applies a chosen detail position to the job list activity. It stores the position id and title
 * before refreshing the filters.
 */
package unnamed;

import android.view.View;

import dy.bean.JobPositionListDetailItem;
import dy.job.JobListActivity;

class JobPositionDetailClickListener
implements View.OnClickListener
{
	final JobPositionDetailAdapter adapter;
	final JobPositionListDetailItem item;

	JobPositionDetailClickListener(JobPositionDetailAdapter paramJobPositionDetailAdapter, JobPositionListDetailItem paramJobPositionListDetailItem)
	{
		this.adapter = paramJobPositionDetailAdapter;
		this.item = paramJobPositionListDetailItem;
	}

	@Override
	public void onClick(View paramView)
	{
		JobListActivity.setPositionId(JobPositionDetailClickListener.this.adapter.activity, JobPositionDetailClickListener.this.item.position_id);
		JobListActivity.setTitleName(JobPositionDetailClickListener.this.adapter.activity, JobPositionDetailClickListener.this.item.position_title);
		JobListActivity.callResetFilters(JobPositionDetailClickListener.this.adapter.activity);
	}
}
