/*
 * Binds job items into rows of the given layout, reusing recycled row views and finding child
 * views through ViewHolder. Each row shows the job's logo through the fragment's image loader and
 * display options. It also shows the job's titles, pay, head count and distance, plus a badge for
 * applied jobs. Each row gets a listener that records the job and opens its detail screen.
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
import dy.fragment.FindJobFragment;
import dy.util.ViewHolder;

import java.util.List;

public class NearJobAdapter extends ArrayAdapter<JobListItem> {
  int layoutResId;
  LayoutInflater inflater;
  final FindJobFragment fragment;

  public NearJobAdapter(FindJobFragment fragment, Context context, int layoutResId, List<JobListItem> objects) {
    super(context, layoutResId, objects);
    this.fragment = fragment;
    this.layoutResId = layoutResId;
    // The inflater comes from the fragment's activity, so the fragment must be attached when the
    // adapter is built.
    inflater = fragment.activity.getLayoutInflater();
  }

  @Override
  public View getView(final int position, View convertView, ViewGroup parent) {
    final JobListItem item = getItem(position);
    // Only a missing row is inflated. Recycled rows are rebound below, so every view must be set
    // on each call, or a row would show the previous item's data.
    if (convertView == null) {
      convertView = inflater.inflate(layoutResId, parent, false);
    }
    TextView treatmentUnitView = ViewHolder.get(convertView, R.id.treatment_unit_v);
    TextView treatmentView = ViewHolder.get(convertView, R.id.treatment_v);
    TextView subTitleView = ViewHolder.get(convertView, R.id.sub_title);
    TextView titleView = ViewHolder.get(convertView, R.id.job_list_item_company_v);
    TextView jobTitleView = ViewHolder.get(convertView, R.id.job_list_item_title_v);
    TextView headCountView = ViewHolder.get(convertView, R.id.head_count);
    TextView distanceView = ViewHolder.get(convertView, R.id.distance);
    ImageView logoView = ViewHolder.get(convertView, R.id.item_icon);
    TextView applyBadge = ViewHolder.get(convertView, R.id.apply_badge);
    fragment.imageLoader.displayImage(item.logo, logoView, FindJobFragment.getImageOptions(fragment));
    jobTitleView.setText(item.job_title);
    titleView.setText(item.title);
    subTitleView.setText(item.sub_title);
    treatmentUnitView.setText(item.base_treatment_unit);
    treatmentView.setText(item.base_treatment);
    headCountView.setText(item.head_count + "名");
    // Distance and unit are joined without a space. For example, "1.2" and "km" give "1.2km".
    distanceView.setText(item.dist + item.dist_unit);
    // Both branches set visibility, so a recycled row does not keep the badge from an earlier
    // applied job.
    if (item.is_apply == 1) {
      applyBadge.setVisibility(View.VISIBLE);
    } else {
      applyBadge.setVisibility(View.GONE);
    }
    // A new listener is attached on every bind so it captures this row's current item and
    // position.
    convertView.setOnClickListener(new JobItemClickListener(this, item, position));
    return convertView;
  }
}
