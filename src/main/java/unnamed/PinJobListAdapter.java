/*
 * Binds each job row on a store's job list screen. It fills the text fields from a JobListItem,
 * loads the logo with the activity's display options, and attaches a JobItemClickListener9 for the
 * item. Because convertView is reused when one is passed, every field and the click listener are
 * set on each bind.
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
import dy.job.PinJobListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class PinJobListAdapter extends ArrayAdapter<JobListItem> {

    LayoutInflater inflater;
    int layoutResId;
    final PinJobListActivity activity;

    public PinJobListAdapter(PinJobListActivity activity, Context context, int textViewResourceId,
            List<JobListItem> items) {
        super(context, textViewResourceId, items);
        this.activity = activity;
        layoutResId = textViewResourceId;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final JobListItem item = getItem(position);

        if (convertView == null) {
            convertView = inflater.inflate(layoutResId, parent, false);
        }

        TextView title = ViewHolder.get(convertView, R.id.title);
        TextView head_count = ViewHolder.get(convertView, R.id.head_count);
        TextView salary = ViewHolder.get(convertView, R.id.salary);
        TextView address = ViewHolder.get(convertView, R.id.address);
        TextView mTitle = ViewHolder.get(convertView, R.id.m_title);
        TextView dist = ViewHolder.get(convertView, R.id.dist);
        ImageView logo = ViewHolder.get(convertView, R.id.logo);


        title.setText(item.title);
        mTitle.setText(item.m_title);
        address.setText(item.content);
        dist.setText(item.base_treatment_unit);
        salary.setText(item.salary);
        // Head count gets the 名 suffix, so 12 becomes 12名.
        head_count.setText(item.head_count + "名");
        dist.setText(item.dist);
        activity.imageLoader.displayImage(item.logo, logo, PinJobListActivity.getDisplayOptions(activity));
        // A new listener on each bind, tied to the item this row now shows.
        convertView.setOnClickListener(new JobItemClickListener9(this, item));
        return convertView;
    }
}
