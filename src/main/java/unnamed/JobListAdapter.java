/*
 * Binds JobListItem entries to the rows of a list in the first job-detail screen. getView reuses
 * or inflates a row, finds its views through ViewHolder and fills in the logo, titles, salary,
 * head count and distance. It shows the applied marker only when is_apply is 1. Each row gets a
 * new JobListItemClickListener that holds this adapter, the item and its position.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.JobDetailActivityNewFrist;
import dy.job.R;
import dy.util.ViewHolder;

import java.util.List;

public class JobListAdapter extends ArrayAdapter<JobListItem> {
    LayoutInflater inflater;
    /**
     * Layout resource passed to the constructor; it is inflated for each row that has no view to
     * reuse.
     */
    int layoutResId;
    final JobDetailActivityNewFrist activity;

    public JobListAdapter(JobDetailActivityNewFrist activity, Context context, int i, List<JobListItem> items) {
        super(context, i, items);
        this.activity = activity;
        layoutResId = i;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobListItem item = getItem(position);
        // A reused row still holds the earlier item's contents, so every view below is set on each
        // call, including the applied marker in both directions.
        convertView = (convertView == null ? (inflater.inflate(layoutResId, parent, false)) : convertView);
        TextView baseUnitTv = ViewHolder.get(convertView, R.id.base_unit);
        TextView baseSalaryTv = ViewHolder.get(convertView, R.id.base_salary);
        TextView subTitleTv = ViewHolder.get(convertView, R.id.sub_title);
        TextView titleTv = ViewHolder.get(convertView, R.id.title);
        TextView jobTitleTv = ViewHolder.get(convertView, R.id.job_title);
        TextView applyCountTv = ViewHolder.get(convertView, R.id.apply_count);
        TextView distanceTv = ViewHolder.get(convertView, R.id.distance);
        ImageView logoImg = ViewHolder.get(convertView, R.id.logo_img);
        TextView isApplyTv = ViewHolder.get(convertView, R.id.is_apply);
        // The logo loads through the activity's image loader with the activity's display options.
        activity.imageLoader.displayImage(item.logo, logoImg, JobDetailActivityNewFrist.getImageOptions(activity));
        jobTitleTv.setText(item.job_title);
        titleTv.setText(item.title);
        subTitleTv.setText(item.sub_title);
        baseUnitTv.setText(item.base_treatment_unit);
        baseSalaryTv.setText(item.base_treatment);
        // A fixed suffix is appended to the head count, and distance joins value and unit with no
        // space, so 3 and km give "3km".
        applyCountTv.setText(item.head_count + "名");
        distanceTv.setText(item.dist + item.dist_unit);
        if (item.is_apply == 1) {
            isApplyTv.setVisibility(View.VISIBLE);
        } else {
            isApplyTv.setVisibility(View.GONE);
        }
        // A new listener is set on every bind and replaces the old one, so a recycled row opens
        // the item it now shows.
        convertView.setOnClickListener(new JobListItemClickListener(this, item, position));
        return convertView;
    }
}
