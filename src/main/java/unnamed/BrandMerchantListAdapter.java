/*
 * Turns JobListItem rows into list rows for the brand merchant screen, reusing recycled views and
 * finding child views through ViewHolder.get. A row whose job_id is null acts as a load-more
 * placeholder: drawing it asks the activity to load more jobs and shows the more indicator in
 * place of the message container. Real rows get their texts and logo image, plus a click listener
 * that opens the job detail.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.MoreBrandMechantListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public class BrandMerchantListAdapter extends ArrayAdapter<JobListItem> {

    final MoreBrandMechantListActtivity activity;
    int layoutResId;
    LayoutInflater inflater;

    /**
     * The activity supplies the inflater, the image loader and the static helpers; context and
     * objects go to ArrayAdapter, which backs getItem.
     */
    public BrandMerchantListAdapter(MoreBrandMechantListActtivity activity, Context context, int layoutResId, List objects) {
        super(context, layoutResId, objects);
        this.activity = activity;
        this.layoutResId = layoutResId;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final JobListItem item = getItem(position);

        // Inflates only when no recycled view is given; passing parent with attach false applies
        // the parent's layout params without adding the row twice.
        if (null == convertView) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        final TextView job_title = ViewHolder.get(convertView, R.id.item_brand_job_job_title);
        final TextView head_count = ViewHolder.get(convertView, R.id.item_brand_job_head_count);
        TextView sub_title = ViewHolder.get(convertView, R.id.item_brand_job_sub_title);
        TextView title = ViewHolder.get(convertView, R.id.item_brand_job_title);
        TextView dist = ViewHolder.get(convertView, R.id.item_brand_job_dist);
        TextView base_treatment_unit = ViewHolder.get(convertView, R.id.item_brand_job_base_treatment_unit);
        TextView base_treatment =ViewHolder.get(convertView, R.id.item_brand_job_base_treatment);
        FrameLayout fl = ViewHolder.get(convertView, R.id.item_brand_job);
        ImageView logo = ViewHolder.get(convertView, R.id.item_brand_job_logo);

        // Each branch sets both visibilities, so a recycled row does not keep the other branch's
        // state. The load call runs every time the placeholder is drawn, not just once.
        if (item.job_id == null) {
            MoreBrandMechantListActtivity.loadJobs(activity);
            MoreBrandMechantListActtivity.getListView(activity).changeText();
            convertView.findViewById(R.id.item_message_container).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_more).setVisibility(View.VISIBLE);
        } else {
            convertView.findViewById(R.id.item_message_container).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.item_more).setVisibility(View.GONE);

            job_title.setText(item.job_title);
            title.setText(item.title);
            sub_title.setText(item.sub_title);
            base_treatment_unit.setText(item.base_treatment_unit);
            base_treatment.setText(item.base_treatment);
            head_count.setText(item.head_count + "名");
            // Distance and unit are joined with no separator, e.g. dist "1.2" and dist_unit "km"
            // show as "1.2km".
            dist.setText(item.dist + item.dist_unit);
            MoreBrandMechantListActtivity appActivity = (MoreBrandMechantListActtivity) activity;
            appActivity.imageLoader.displayImage(item.logo, logo, MoreBrandMechantListActtivity.getImageOptions(activity));

            // A new listener is set on every bind and replaces the one left from the view's
            // previous item.
            fl.setOnClickListener(new BrandMerchantItemClickListener(this,item));
        }

        return convertView;
    }
}
