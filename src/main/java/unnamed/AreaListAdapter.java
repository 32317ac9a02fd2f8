/*
 * Shows area filter options as rows of text, each wired to an AreaClickListener that applies the
 * tapped area. Rows are recycled: a view is inflated only when the list passes none. Labels and
 * listeners are set again on every bind.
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

import dy.job.AreaListItem;
import dy.job.JobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class AreaListAdapter extends ArrayAdapter<AreaListItem> {
	final JobListActivity activity;
	LayoutInflater inflater;
	int resourceId;
	/**
	 * Starts at -1, which matches no row; nothing in this class changes it, so every row takes the
	 * normal text color.
	 */
	private int selectedPosition = -1;

	public AreaListAdapter(JobListActivity paramJobListActivity, Context paramContext, int paramInt, List<AreaListItem> paramList)
	{      
		super(paramContext, paramInt, paramList);
		this.activity = paramJobListActivity;
		this.resourceId = paramInt;
		this.inflater = paramJobListActivity.getLayoutInflater();
	}

	@Override
	public View getView(final int paramInt, View paramView, ViewGroup paramViewGroup)
	{
		// The area for this row; its title fills the label and the same object goes to the click
		// listener.
		final AreaListItem  localAreaListItem = (AreaListItem)getItem(paramInt);
		// Inflating with attachToRoot false lets the ListView add the row itself.
		if (paramView == null){
			paramView = this.inflater.inflate(this.resourceId, paramViewGroup, false);
		}
		TextView nameTV = ViewHolder.get(paramView,R.id.tvCategory);
		RelativeLayout cellRL = ViewHolder.get(paramView,R.id.rlOrderRoot);
		nameTV.setText(localAreaListItem.title);
		// A selected row gets the accent text color; both branches give the cell the same white
		// background.
		if (paramInt == AreaListAdapter.this.selectedPosition) {
			cellRL.setBackgroundColor(AreaListAdapter.this.activity.getResources().getColor(R.color.cell_white));
			nameTV.setTextColor(AreaListAdapter.this.activity.getResources().getColor(
					R.color.value_selected_accent));
		} else {  
			nameTV.setTextColor(AreaListAdapter.this.activity.getResources().getColor(
					R.color.list_text_normal));
			cellRL.setBackgroundColor(AreaListAdapter.this.activity.getResources().getColor(
					R.color.cell_white));
		}
		// A new listener is made on each bind so a recycled row acts on its current item and
		// position, not on the ones it showed before.
		cellRL.setOnClickListener(new AreaClickListener(this, paramInt, localAreaListItem));
		return paramView;
	}
}
