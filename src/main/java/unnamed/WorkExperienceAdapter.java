/*
 * Binds work experience items to list rows, reusing recycled views. It fills each row's title and
 * company name and attaches a long-click listener that asks whether to delete that row.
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
import dy.job.WorkExperienceListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class WorkExperienceAdapter extends ArrayAdapter<WorkExperienceListItem> {

	final WorkExperienceListActivity activity;
	int layoutResId;
	LayoutInflater inflater;

	public WorkExperienceAdapter(WorkExperienceListActivity activity, Context context, int layoutResourceId, List<WorkExperienceListItem> data) {
		super(context, layoutResourceId, data);
		this.activity = activity;
		layoutResId = layoutResourceId;
		// The inflater comes from the activity rather than the context argument, so no cast of the
		// context is needed.
		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		final WorkExperienceListItem item = getItem(position);
		// A row is inflated only when no recycled view is offered; its text is overwritten below
		// on every bind.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}

		TextView titleTxt = ViewHolder.get(convertView, R.id.charm_working_title_txt);
		RelativeLayout moduleLayout = ViewHolder.get(convertView, R.id.charm_working_one_ll);
		TextView companyTxt = ViewHolder.get(convertView, R.id.charm_work_title_txt);
		titleTxt.setText(item.title);
		companyTxt.setText(item.company_name);
		
		// A new listener per bind carries this position and item, so after recycling a long press
		// targets the row now shown. DeleteConfirmClickListener later uses that position and the
		// item's work_id.
		moduleLayout.setOnLongClickListener(new WorkExperienceLongClickListener(this, position, item));
		
		
		return convertView;
	}
}
