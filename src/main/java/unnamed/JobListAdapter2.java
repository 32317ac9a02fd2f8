/*
 * ArrayAdapter that renders job rows inside the detail activity. Each getView call reuses or
 * inflates a row, finds its child views through ViewHolder and fills them from the JobListItem at
 * that position. It also attaches a JobItemClickListener2 carrying the item and its position. The
 * logo loads through the activity's imageLoader with the activity's image options.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewSecond;
import dy.util.ViewHolder;

import java.util.List;

public class JobListAdapter2 extends ArrayAdapter<JobListItem> {
    final JobDetailActivityNewSecond activity;
	/**
	 * Layout used both to inflate new rows and by the ArrayAdapter superclass.
	 */
	int layoutResId;
	LayoutInflater inflater;

	public JobListAdapter2(JobDetailActivityNewSecond activity, Context context, int layoutResId, List<JobListItem> list) {
        super(context, layoutResId, list);
        this.activity = activity;
		this.layoutResId = layoutResId;
		// The inflater comes from the activity, not from the context argument.
		inflater = activity.getLayoutInflater();
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final JobListItem item = getItem(position);
		// A recycled row is reused as is. Every field below is set again, so no value from its
		// previous item stays visible.
		if (null == convertView) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}

		TextView base_treatment_unit = ViewHolder.get(convertView, R.id.base_treatment_unit);
		TextView base_treatment_text = ViewHolder.get(convertView, R.id.base_treatment_text);
		TextView sub_title = ViewHolder.get(convertView, R.id.sub_title);
		TextView title = ViewHolder.get(convertView, R.id.title);
		TextView jobTitle = ViewHolder.get(convertView, R.id.job_title);
		TextView head_count_text = ViewHolder.get(convertView, R.id.head_count_text);
		TextView address = ViewHolder.get(convertView, R.id.address);
		ImageView logo = ViewHolder.get(convertView,R.id.logo);
        TextView isApply = ViewHolder.get(convertView, R.id.is_apply);

        activity.imageLoader.displayImage(item.logo, logo, JobDetailActivityNewSecond.getImageOptions(activity));

        jobTitle.setText(item.job_title);
		title.setText(item.title);
		sub_title.setText(item.sub_title);
		base_treatment_unit.setText(item.base_treatment_unit);
		base_treatment_text.setText(item.base_treatment);
		// Head count gets 名 appended. The address is the distance followed by its unit, so dist
		// 1.2 and dist_unit km give 1.2km.
		head_count_text.setText(item.head_count+"名");
		address.setText(item.dist+item.dist_unit);

        if (item.is_apply == 1) {
            isApply.setVisibility(View.VISIBLE);
        } else {
            isApply.setVisibility(View.GONE);
        }
		convertView.setOnClickListener(new JobItemClickListener2(this, item, position));
		return convertView;
	}
}
