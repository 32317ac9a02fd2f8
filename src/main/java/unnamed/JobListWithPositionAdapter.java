/*
 * Binds JobListItem entries to rows of the nearby-job list in the first detail screen, with an
 * extra merchant strip that shows how many positions a merchant offers. The strip, the spacer and
 * the divider are set from position_count and the row's place in the list. The rest of the row is
 * filled in the same way as the plain job list. Each bind attaches a NearMerchantClickListener to
 * the strip and a JobListWithPositionItemClickListener to the row.
 */
package unnamed;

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
import dy.job.JobDetailActivityNewFrist;
import dy.job.R;
import dy.util.ViewHolder;

import java.util.List;

public class JobListWithPositionAdapter extends ArrayAdapter<JobListItem> {

    LayoutInflater inflater;
    int layoutResId;
    final JobDetailActivityNewFrist activity;

    public JobListWithPositionAdapter(JobDetailActivityNewFrist activity, Context context, int i, List<JobListItem> items) {
        super(context, i, items);
        this.activity = activity;
        layoutResId = i;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        JobListItem item = getItem(position);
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
        TextView positionNumTv = ViewHolder.get(convertView, R.id.position_num);
        View space4 = ViewHolder.get(convertView, R.id.space4);
        View line = ViewHolder.get(convertView, R.id.line);
        RelativeLayout layout = ViewHolder.get(convertView, R.id.near_layout);

        // The strip is hidden when position_count is empty, "0" or "1"; a value such as "3" shows
        // it with position_count_title as its text.
        if (TextUtils.isEmpty(item.position_count) || TextUtils.equals(item.position_count, "0") || TextUtils.equals(item.position_count, "1")) {
            // While the strip is hidden, positionNumTv is not set, so a recycled row keeps its old
            // text inside the hidden strip.
            layout.setVisibility(View.GONE);
            space4.setVisibility(View.VISIBLE);
            line.setVisibility(View.GONE);
        } else {
            layout.setVisibility(View.VISIBLE);
            space4.setVisibility(View.VISIBLE);
            // The count comes from the nearby list view, not from this adapter; the last row gets
            // an INVISIBLE divider that keeps its space, and other rows get a visible one.
            if (position == JobDetailActivityNewFrist.getNearJobListView(activity).getCount() - 1) {
                line.setVisibility(View.INVISIBLE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            positionNumTv.setText(item.position_count_title);
        }
        // The strip's listener is set even when the strip is GONE, and a GONE view receives no
        // clicks.
        layout.setOnClickListener(new NearMerchantClickListener(this, item));

        activity.imageLoader.displayImage(item.logo, logoImg, JobDetailActivityNewFrist.getImageOptions(activity));
        jobTitleTv.setText(item.job_title);
        titleTv.setText(item.title);
        subTitleTv.setText(item.sub_title);
        baseUnitTv.setText(item.base_treatment_unit);
        baseSalaryTv.setText(item.base_treatment);
        // A fixed suffix follows the head count, and distance is value plus unit with no space.
        applyCountTv.setText(item.head_count + "名");
        distanceTv.setText(item.dist + item.dist_unit);
        if (item.is_apply == 1) {
            isApplyTv.setVisibility(View.VISIBLE);
        } else {
            isApplyTv.setVisibility(View.GONE);
        }
        // Every bind replaces the row listener, so a recycled view opens the item it currently
        // shows.
        convertView.setOnClickListener(new JobListWithPositionItemClickListener(this, item, position));
        return convertView;
    }

}
