/*
 * List adapter for recently viewed jobs. Each row binds one JobListItem's text fields, head count,
 * distance and logo into the row layout. It also wires a click that opens the job details and a
 * long press that asks to delete the row. The activity supplies the inflater, image loader and
 * image options, and both listeners reach back to it through the adapter.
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
import dy.job.RecentlyViewListActtivity;
import dy.util.ViewHolder;

import java.util.List;

public class RecentlyViewAdapter extends ArrayAdapter<JobListItem>
{
    final RecentlyViewListActtivity activity;
    int layoutResId;
    LayoutInflater inflater;

    /**
     * The layout id goes to the ArrayAdapter superclass and is also kept for inflating rows in
     * getView.
     */
    public RecentlyViewAdapter(RecentlyViewListActtivity recentlyviewlistacttivity, Context context, int i, List list)
    {
        super(context, i, list);
        activity = recentlyviewlistacttivity;
        layoutResId = i;
        inflater = activity.getLayoutInflater();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        JobListItem joblistitem = (JobListItem)getItem(i);
        // A recycled row view is reused as is; only a null view is inflated, with attachToRoot
        // false so the list attaches the row itself.
        if (view == null)
            view = inflater.inflate(layoutResId, viewgroup, false);
        // Every field is set on each call, so a recycled row never keeps another item's values.
        TextView jobTitleView = ViewHolder.get(view, R.id.tvPositionName);
        TextView headCountView = ViewHolder.get(view, R.id.tvHeadCount);
        TextView subTitleView = ViewHolder.get(view, R.id.tvSalary);
        TextView titleView = ViewHolder.get(view, R.id.tvCompanyName);
        TextView distView = ViewHolder.get(view, R.id.tvDist);
        TextView treatmentUnitView = ViewHolder.get(view, R.id.tvSalaryUnit);
        TextView treatmentView = ViewHolder.get(view, R.id.tvDetailTime);
        FrameLayout framelayout = ViewHolder.get(view, R.id.flJoblistRoot);
        ImageView imageview = ViewHolder.get(view, R.id.ivPositionPhoto);
        jobTitleView.setText(joblistitem.job_title);
        titleView.setText(joblistitem.title);
        subTitleView.setText(joblistitem.sub_title);
        treatmentUnitView.setText(joblistitem.base_treatment_unit);
        treatmentView.setText(joblistitem.base_treatment);
        // Head count is the number followed by a fixed suffix literal; distance is the number
        // followed by the item's own unit, so 3 and "km" give "3km".
        headCountView.setText((new StringBuilder()).append(joblistitem.head_count).append("\u540D").toString());
        distView.setText((new StringBuilder()).append(joblistitem.dist).append(joblistitem.dist_unit).toString());
        activity.imageLoader.displayImage(joblistitem.logo, imageview, RecentlyViewListActtivity.getImageOptions(activity));
        // New listeners are bound on every call, so they capture this row's item and position
        // rather than those of the item the recycled view last showed.
        framelayout.setOnClickListener(new JobItemClickListener10(this, joblistitem));
        framelayout.setOnLongClickListener(new JobItemLongClickListener(this, i));
        return view;
    }
}
