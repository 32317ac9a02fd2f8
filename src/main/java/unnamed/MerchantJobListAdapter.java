/*
 * Fills merchant job rows from JobListItem objects and reuses recycled row views. A normal row
 * gets its texts, a logo and a click listener that holds its item. The trailing footer item
 * instead asks the activity for the next page and shows the "more" part of the same layout. All
 * activity state is read or triggered through the activity's static accessors and its imageLoader
 * field.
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
import dy.job.MoreMechantListActtivity;
import dy.util.ViewHolder;

import java.util.List;

/**
 * Binds merchant job rows. An item with a null job_id stands for the load-more footer.
 */
public class MerchantJobListAdapter extends ArrayAdapter<JobListItem> {

    final MoreMechantListActtivity activity;
    int layoutResId;
    LayoutInflater inflater;

    /**
     * objects is a raw List. It must hold only JobListItem, or the unchecked cast in getItem fails
     * when a row is bound.
     */
    public MerchantJobListAdapter(MoreMechantListActtivity activity, Context context, int layoutResId, List objects) {
        super(context, layoutResId, objects);
        this.activity = activity;
        this.layoutResId = layoutResId;
        // Taken once from the activity and reused for every row that has to be inflated.
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final JobListItem item = getItem(position);

        // A layout is inflated only when nothing is recycled. Otherwise the old row is rebound, so
        // every shown field must be set on each bind.
        if (null == convertView) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        // ViewHolder.get looks each child up by id within this row. Footer rows look them up too,
        // though none of these fields is used there.
        final TextView job_title = ViewHolder.get(convertView, R.id.one_jobjobtitle);
        final TextView head_count = ViewHolder.get(convertView, R.id.item_brand_job_head_count);
        TextView sub_title = ViewHolder.get(convertView, R.id.txt_sub_titile);
        TextView title = ViewHolder.get(convertView, R.id.one_jobtitle);
        TextView dist = ViewHolder.get(convertView, R.id.item_brand_job_dist);
        TextView base_treatment = ViewHolder.get(convertView, R.id.item_brand_job_sub_title);
        ImageView logo = ViewHolder.get(convertView, R.id.item_brand_job_logo);

        // Binding the footer row requests the next page and updates the footer text.
        if (item.job_id == null) {
            MoreMechantListActtivity.requestJobsFrom(activity);
            // Runs on every bind of the footer row, so one page can call changeText more than once
            // if the row is rebound.
            MoreMechantListActtivity.getFooterListView(activity).changeText();
            convertView.findViewById(R.id.item_message_container).setVisibility(View.GONE);
            convertView.findViewById(R.id.item_more).setVisibility(View.VISIBLE);
        } else {
            // Both layouts are reset on every bind because a recycled row may show either one.
            convertView.findViewById(R.id.item_message_container).setVisibility(View.VISIBLE);
            convertView.findViewById(R.id.item_more).setVisibility(View.GONE);
            title.setText(item.title);
            job_title.setText(item.job_title);
            sub_title.setText(item.sub_title);
            base_treatment.setText(item.base_treatment);
            // Shown as count plus 名, e.g. 3 becomes "3名". Distance is the value followed by its
            // unit.
            head_count.setText(item.head_count + "名");
            // The value and the unit are joined with no separator, e.g. "1.2" and "km" give
            // "1.2km".
            dist.setText(item.dist + item.dist_unit);
            MoreMechantListActtivity appActivity = (MoreMechantListActtivity) activity;
            // The loader and its display options both come from the activity, so all rows share
            // one loader and one option set.
            appActivity.imageLoader.displayImage(item.logo, logo, MoreMechantListActtivity.getImageOptions(activity));
            // The listener covers the whole row and is replaced on every bind.
            convertView.setOnClickListener(new MerchantListItemClickListener(this,item));
        }

        // Returns the view it bound, whether it was inflated here or recycled.
        return convertView;
    }
}
