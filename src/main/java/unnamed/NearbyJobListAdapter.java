/*
 * ArrayAdapter for nearby job rows on the detail activity. getView reuses or inflates a row, finds
 * its child views through ViewHolder and shows or hides a more-positions area from the item's
 * position_count. It fills the text fields and logo from the item. It wires
 * MoreNearbyClickListener on the more-positions area and NearbyJobItemClickListener on the whole
 * row.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewSecond;
import dy.util.ViewHolder;

import java.util.List;

public class NearbyJobListAdapter extends ArrayAdapter<JobListItem> {
    final JobDetailActivityNewSecond activity;
	int layoutResId;
	LayoutInflater inflater;

	public NearbyJobListAdapter(JobDetailActivityNewSecond activity, Context context, int layoutResId, List<JobListItem> list) {
        super(context, layoutResId, list);
        this.activity = activity;
		this.layoutResId = layoutResId;
		// Rows are inflated with the activity's inflater, not one taken from the context argument.
		inflater = activity.getLayoutInflater();
    }
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final JobListItem item = getItem(position);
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
		TextView positionCount = ViewHolder.get(convertView, R.id.position_count);
		RelativeLayout moreNearbtLayout = ViewHolder.get(convertView,R.id.position_layout);

		// position_count is compared as text. An empty value, "0" or "1" hides the area, and any
		// other string, such as "3", shows it with position_count_title.
		if (TextUtils.isEmpty(item.position_count) || TextUtils.equals(item.position_count,"0") || TextUtils.equals(item.position_count,"1")){
			moreNearbtLayout.setVisibility(View.GONE);
					
		}else{
			moreNearbtLayout.setVisibility(View.VISIBLE);
			positionCount.setText(item.position_count_title);
		}
		// The listener is attached even when the area is hidden, so a recycled row always carries
		// one bound to its current item.
		moreNearbtLayout.setOnClickListener(new MoreNearbyClickListener(this,item));

		 ((JobDetailActivityNewSecond) activity).imageLoader.displayImage(item.logo, logo, JobDetailActivityNewSecond.getImageOptions(activity));

        jobTitle.setText(item.job_title);
		title.setText(item.title);
		sub_title.setText(item.sub_title);
		base_treatment_unit.setText(item.base_treatment_unit);
		base_treatment_text.setText(item.base_treatment);
		// Head count is shown with 名 after it. The address joins distance and unit, so 500 and m
		// give 500m.
		head_count_text.setText(item.head_count + "名");
		address.setText(item.dist + item.dist_unit);

        if (item.is_apply == 1) {
            isApply.setVisibility(View.VISIBLE);
        } else {
            isApply.setVisibility(View.GONE);
        }
		convertView.setOnClickListener(new NearbyJobItemClickListener(this, item, position));
		return convertView;
	}
}
