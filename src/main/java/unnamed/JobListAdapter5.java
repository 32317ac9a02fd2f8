/*
 * Binds JobListItem beans to rows of the one-key job preview list. Each getView call reuses or
 * inflates a row, looks up its child views through ViewHolder, fills the text and logo from the
 * item, and paints the selection state from is_apply. It then attaches a fresh
 * JobItemClickListener7, which toggles that state later. The activity field is shared with that
 * listener, which reaches the activity's match count through it.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.OneKeyJobPreviewActivity;
import dy.util.ViewHolder;

import java.util.List;

public class JobListAdapter5 extends ArrayAdapter<JobListItem> {
    int layoutResId;
    LayoutInflater inflater;
    final OneKeyJobPreviewActivity activity;

    public JobListAdapter5(OneKeyJobPreviewActivity activity, Context context, int layoutResId, List data) {
        super(context, layoutResId, data);
        this.activity = activity;
        this.layoutResId = layoutResId;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final JobListItem item = getItem(position);

        // Recycled rows are reused as given, so every field below must be set on each call, or
        // stale values from another item would show.
        if (view == null) {
            view = inflater.inflate(layoutResId, parent, false);
        }
        // looked up into the holder but not filled in here
        ViewHolder.get(view, R.id.tvSalaryUnit);
        RelativeLayout container = ViewHolder.get(view, R.id.item_container);
        final TextView tvSalary = ViewHolder.get(view, R.id.salary);
        TextView tvTags = ViewHolder.get(view, R.id.tags);
        final TextView tvMerchantName = ViewHolder.get(view, R.id.merchant_name);
        final TextView tvPosition = ViewHolder.get(view, R.id.job_title);
        TextView tvPeopleNum = ViewHolder.get(view, R.id.people_num);
        TextView tvDistance = ViewHolder.get(view, R.id.distance);
        ImageView ivLogo = ViewHolder.get(view, R.id.logo);
        ImageView ivApply = ViewHolder.get(view, R.id.ic_apply);

        ((OneKeyJobPreviewActivity)activity).imageLoader.displayImage(item.logo, ivLogo, OneKeyJobPreviewActivity.getImageOptions(activity));
        tvPosition.setText(item.job_title);
        tvMerchantName.setText(item.title);
        tvTags.setText(item.sub_title);
        tvSalary.setText(item.base_treatment);
        tvPeopleNum.setText(item.head_count + "名");
        tvDistance.setText(item.dist + item.dist_unit);
        // Both branches set the icon and the background because a recycled row may carry the other
        // state. The colours match the toggle in JobItemClickListener7.
        if (item.is_apply == 1) {
            ivApply.setImageResource(R.drawable.ic_my_commend);
            container.setBackgroundColor(0x08000000);
        } else {
            ivApply.setImageResource(R.drawable.ic_my_commend2);
            container.setBackgroundColor(0x00000000);
        }
        // A new listener on each bind ties the click to this position's item rather than to
        // whatever item the recycled row showed before.
        view.setOnClickListener(new JobItemClickListener7(this, item, ivApply, container));

        return view;
    }
}
