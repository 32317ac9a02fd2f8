/*
 * Reacts to a tap on a job position category. Row 0 sets the position id to "0", takes the row's
 * title as the title name and refreshes the filters right away. Any other row highlights itself
 * and shows that category's detail positions in the sub-list for a final choice.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.bean.JobPositionListItem;
import dy.job.JobListActivity;

class JobPositionClickListener2
implements View.OnClickListener
{
final JobPositionAdapter adapter;
final int position;
final JobPositionListItem item;

JobPositionClickListener2(JobPositionAdapter paramJobPositionAdapter, int paramInt, JobPositionListItem paramJobPositionListItem)
{
	this.adapter = paramJobPositionAdapter;
	this.position = paramInt;
	this.item = paramJobPositionListItem;
}

@Override
public void onClick(View paramView)
{
	// Row 0 applies at once without opening the sub-list.
	if (JobPositionClickListener2.this.position == 0) {
		JobListActivity.setPositionId(JobPositionClickListener2.this.adapter.activity, "0");
		JobListActivity.setTitleName(JobPositionClickListener2.this.adapter.activity, JobPositionClickListener2.this.item.title);
		JobListActivity.callResetFilters(JobPositionClickListener2.this.adapter.activity);
	}else {
		// The activity's sub-area adapter receives the selection and is redrawn to move the
		// highlight.
		JobListActivity.getSubAreaAdapter(JobPositionClickListener2.this.adapter.activity).setSelectedPosition(JobPositionClickListener2.this.position);
		JobListActivity.getSubAreaAdapter(JobPositionClickListener2.this.adapter.activity).notifyDataSetChanged();
		// The position indexes the position response list, so adapter rows must be in the same
		// order as that list.
		JobListActivity.setPositionDetailList(JobPositionClickListener2.this.adapter.activity, JobListActivity.getPositionListResp(JobPositionClickListener2.this.adapter.activity).list.get(JobPositionClickListener2.this.position).list);
		// A new JobPositionDetailAdapter for this category's positions is built and set on the
		// position sub-list, replacing any list shown before.
		JobListActivity.setPositionAdapter(JobPositionClickListener2.this.adapter.activity, new JobPositionDetailAdapter(JobPositionClickListener2.this.adapter.activity, JobPositionClickListener2.this.adapter.activity, R.layout.item_filter_option, JobListActivity.getPositionDetailList(JobPositionClickListener2.this.adapter.activity)));
		JobListActivity.getPositionSubListView(JobPositionClickListener2.this.adapter.activity).setAdapter(JobListActivity.getPositionAdapter(JobPositionClickListener2.this.adapter.activity));
	}
}
}
