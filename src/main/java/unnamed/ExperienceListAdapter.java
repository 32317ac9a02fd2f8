/*
 * Renders each work-experience item into a row and wires the row's tap to editing and its long
 * press to deletion. Rows are recycled: a view is inflated only when convertView is null, and
 * ViewHolder.get finds the child views on whichever view is used. Listeners are rebuilt on every
 * getView call, so a recycled row always carries the position and item it currently shows.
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

import dy.bean.WorkExperienceListItem;
import dy.job.ExperienceListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class ExperienceListAdapter extends ArrayAdapter<WorkExperienceListItem> {

	/**
	 * The owning list activity; the row listeners reach it through this field to start activities
	 * and to show or dismiss the delete dialog.
	 */
	final ExperienceListActivity activity;
	LayoutInflater inflater;
	int layoutResource;

	/**
	 * layoutResource is kept as well as passed to ArrayAdapter because getView inflates it itself.
	 */
	public ExperienceListAdapter(ExperienceListActivity activity, Context context, int layoutResource, List items) {
		super(context, layoutResource, items);
		this.activity = activity;
		this.layoutResource = layoutResource;
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WorkExperienceListItem item = getItem(position);
		if (convertView == null)
			convertView = inflater.inflate(layoutResource, parent, false);
		TextView titleText = ViewHolder.get(convertView, R.id.tv_experience_item_title);
		TextView companyText = ViewHolder.get(convertView, R.id.tv_experience_item_company);
		TextView dateText = ViewHolder.get(convertView, R.id.tv_education_item_school);
		RelativeLayout layout = ViewHolder.get(convertView, R.id.rl_experience_item);
		titleText.setText(item.title);
		companyText.setText(item.company_name);
		dateText.setText(item.in_company_date);
		layout.setOnClickListener(new ExperienceItemClickListener(this, item));
		// The position is captured here so the delete path can later remove exactly this index
		// from the list.
		layout.setOnLongClickListener(new ExperienceItemLongClickListener(this, position, item));
		return convertView;
	}
}
