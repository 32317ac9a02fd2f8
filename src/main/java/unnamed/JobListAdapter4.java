/*
 * Adapter for the job list in MoreNearMechantListActtivity. An item whose job_id is null is a
 * placeholder: drawing it requests more jobs, starts the footer animation and shows only the
 * loading text. Real items fill the row's text views, load the logo through the activity's
 * imageLoader and attach JobItemClickListener6. Rows are recycled through convertView and
 * ViewHolder lookups, so both branches set the visibility of both the content view and the loading
 * view.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.MoreNearMechantListActtivity;
import dy.job.R;
import dy.util.ViewHolder;

import java.util.List;

public class JobListAdapter4 extends ArrayAdapter<JobListItem> {
	/**
	 * Package-visible so JobItemClickListener6 can start an activity from it and finish it.
	 */
	final MoreNearMechantListActtivity activity;
	LayoutInflater inflater;
	int layoutResId;

	public JobListAdapter4(MoreNearMechantListActtivity acttivity, Context context,
			int layoutResId, List<JobListItem> objects) {
		super(context, layoutResId, objects);
		this.activity=acttivity;
		this.layoutResId = layoutResId;
		// The inflater comes from the activity argument, not from the context argument.
		inflater = acttivity.getLayoutInflater();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		final JobListItem item = getItem(position);
		// Reuses a recycled row when one is offered. Otherwise it inflates layoutResId without
		// attaching it, because the ListView adds the row to parent itself.
		if (convertView == null)
			convertView = inflater.inflate(layoutResId, parent, false);
		TextView tv_job_title = ViewHolder.get(convertView,
				R.id.tv_job_title);
		TextView tv_job_head_count = ViewHolder.get(convertView,
				R.id.tv_job_head_count);
		TextView tv_job_uniqid = ViewHolder.get(convertView,
				R.id.tv_job_uniqid);
		TextView tv_job_name = ViewHolder.get(convertView,
				R.id.tv_job_name);
		TextView tv_dist = ViewHolder.get(convertView,
				R.id.tv_dist);
		TextView tv_base_treatment_unit = ViewHolder.get(
				convertView, R.id.tv_base_treatment_unit);
		TextView tv_base_treatment = ViewHolder.get(convertView,
				R.id.tv_base_treatment);
		FrameLayout imvJob = ViewHolder.get(convertView,
				R.id.fl_job_logo);
		ImageView imv_job_logo = ViewHolder.get(convertView,
				R.id.imv_job_logo);
		// A null job_id marks the placeholder row, so drawing it is what asks for the next page of
		// jobs.
		if (item.job_id==null) {
			MoreNearMechantListActtivity.requestJobsFrom(activity); //顺序 先执行此步
			MoreNearMechantListActtivity.getFooterListView(activity).changeText(); //再执行footitemview动画方法 保障动画显示效果
			// A recycled row may still carry the opposite state from an earlier item, so both
			// visibilities are set in each branch.
			convertView.findViewById(R.id.ll_contain_listitem).setVisibility(View.GONE);
			convertView.findViewById(R.id.tv_loading).setVisibility(View.VISIBLE);
		} else {
			convertView.findViewById(R.id.ll_contain_listitem).setVisibility(View.VISIBLE);
			convertView.findViewById(R.id.tv_loading).setVisibility(View.GONE);
			tv_job_title.setText(item.job_title);
			tv_job_name.setText(item.title);
			tv_job_uniqid.setText(item.sub_title);
			tv_base_treatment_unit.setText(item.base_treatment_unit);
			tv_base_treatment.setText(item.base_treatment);
			// The head count gets "名" appended, e.g. 3 shows "3名". Distance is the value followed
			// by its unit, e.g. "1.2" and "km" give "1.2km".
			tv_job_head_count.setText(item.head_count + "名");
			tv_dist.setText(item.dist + item.dist_unit);
			activity.imageLoader.displayImage(item.logo, imv_job_logo, MoreNearMechantListActtivity.getImageOptions(activity));
			// A new listener is attached on every bind, so a tap uses this row's current item and
			// not the item a recycled view showed before.
			imvJob.setOnClickListener(new JobItemClickListener6(this,item));
		}
		return convertView;
	}

}
