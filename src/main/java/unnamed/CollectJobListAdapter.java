/*
 * ArrayAdapter that binds collected jobs for ColectPositionView. Each bind reuses or inflates the
 * row, copies the job's text fields into its TextViews, and builds head-count and distance labels.
 * It then loads the logo through the view's image loader. Last, it attaches listeners that open
 * the job details or confirm deleting the collection.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.util.ViewHolder;
import dy.view.ColectPositionView;

import java.util.List;

public class CollectJobListAdapter extends ArrayAdapter<JobListItem>
{
    /**
     * Owning view; it supplies the image loader, display options and context used by rows and
     * their listeners.
     */
    final ColectPositionView positionView;
    int layoutId;
    LayoutInflater li;

    public CollectJobListAdapter(ColectPositionView colectPositionView, Context context, int resource, List list)
    {
        super(context, resource, list);
        positionView = colectPositionView;
        layoutId = resource;
        // Requires an Activity context; any other Context type fails this cast.
        li = ((Activity)context).getLayoutInflater();
    }

    public View getView(int position, View view, ViewGroup parent)
    {
        JobListItem jobItem = (JobListItem)getItem(position);
        if (view == null)
        {
            view = li.inflate(layoutId, parent, false);
        }
        TextView jobTitleText = ViewHolder.get(view, R.id.tvPositionName);
        TextView headCountText = ViewHolder.get(view, R.id.tvHeadCount);
        // The pairing below follows the data fields, not the view ids: base_treatment goes into
        // tvDetailTime, title into tvCompanyName and sub_title into tvSalary.
        TextView treatmentText = ViewHolder.get(view, R.id.tvDetailTime);
        TextView titleText = ViewHolder.get(view, R.id.tvCompanyName);
        TextView subTitleText = ViewHolder.get(view, R.id.tvSalary);
        TextView treatmentUnitText = ViewHolder.get(view, R.id.tvSalaryUnit);
        TextView distText = ViewHolder.get(view, R.id.tvDist);
        ImageView logoImage = ViewHolder.get(view, R.id.ivPositionPhoto);
        TextView tagText = ViewHolder.get(view, R.id.tvFlag);
        String jobTitle = jobItem.job_title;
        jobTitleText.setText(jobTitle);
        String title = jobItem.title;
        titleText.setText(title);
        String subTitle = jobItem.sub_title;
        subTitleText.setText(subTitle);
        String treatmentUnit = jobItem.base_treatment_unit;
        treatmentUnitText.setText(treatmentUnit);
        String treatment = jobItem.base_treatment;
        treatmentText.setText(treatment);
        StringBuilder headCountBuilder = new StringBuilder();
        String headCount = jobItem.head_count;
        // A one-character suffix is appended to the head count; StringBuilder turns a null
        // head_count into the text "null".
        String headCountLabel = headCountBuilder.append(headCount).append("\u540d").toString();
        headCountText.setText(headCountLabel);
        StringBuilder distBuilder = new StringBuilder();
        String dist = jobItem.dist;
        // Distance and unit are joined with no separator, e.g. dist "1.2" and dist_unit "km" give
        // "1.2km".
        String distLabel = distBuilder.append(dist).append(jobItem.dist_unit).toString();
        distText.setText(distLabel);
        // Set on every bind, so recycled rows show the tag too.
        tagText.setVisibility(View.VISIBLE);
        String logo = jobItem.logo;
        ColectPositionView.getImageLoader(positionView).displayImage(logo, logoImage, ColectPositionView.getImageOptions(positionView));
        RelativeLayout itemLayout = ViewHolder.get(view, R.id.llShowContent);
        // New listeners on each bind keep a recycled row tied to its current item and position.
        itemLayout.setOnClickListener(new CollectJobClickListener(this, jobItem));
        itemLayout.setOnLongClickListener(new CollectJobLongClickListener(this, position, jobItem));
        return view;
    }
}
