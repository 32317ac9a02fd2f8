/*
 * Lists the detail positions of one category, each row wired to a JobPositionDetailClickListener
 * that applies the chosen position. Rows are recycled, so text, colors and listeners are set on
 * every bind.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobPositionListDetailItem;
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class JobPositionDetailAdapter extends ArrayAdapter<JobPositionListDetailItem> {
	final JobListActivity activity;
	LayoutInflater inflater;
	int resourceId;
	/**
	 * Starts at -1 and nothing in this class changes it, so every row takes the normal text color.
	 */
	private int selectedPosition = -1;

	public JobPositionDetailAdapter(JobListActivity paramJobListActivity, Context paramContext, int paramInt, List<JobPositionListDetailItem> paramList)
	{      
		super(paramContext, paramInt, paramList);
		this.activity = paramJobListActivity;
		this.resourceId = paramInt;
		this.inflater = paramJobListActivity.getLayoutInflater();
	}

	@Override
	public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		// The detail position shown in this row; position_title fills the label.
		final JobPositionListDetailItem  localJobPositionListDetailItem = (JobPositionListDetailItem)getItem(paramInt);
		// A view is inflated only when no recycled view is passed in.
		if (paramView == null){
			paramView = this.inflater.inflate(this.resourceId, paramViewGroup, false);
		}

		TextView nameTV = ViewHolder.get(paramView,R.id.tvCategory);
		RelativeLayout cellRL = ViewHolder.get(paramView,R.id.rlOrderRoot);
		nameTV.setText(localJobPositionListDetailItem.position_title);
		// Both branches give the cell a white background; only the text color differs.
		if (paramInt == JobPositionDetailAdapter.this.selectedPosition) {
			cellRL.setBackgroundColor(JobPositionDetailAdapter.this.activity.getResources().getColor(R.color.cell_white));
			nameTV.setTextColor(JobPositionDetailAdapter.this.activity.getResources().getColor(
					R.color.value_selected_accent));
		} else {  
			nameTV.setTextColor(JobPositionDetailAdapter.this.activity.getResources().getColor(
					R.color.list_text_normal));
			cellRL.setBackgroundColor(JobPositionDetailAdapter.this.activity.getResources().getColor(
					R.color.cell_white));
		}
		// Only the item is passed, because every detail row is handled the same way on click.
		cellRL.setOnClickListener(new JobPositionDetailClickListener(this, localJobPositionListDetailItem));
		return paramView;
	}

}
