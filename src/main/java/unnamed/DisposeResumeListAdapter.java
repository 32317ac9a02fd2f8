/*
 * ArrayAdapter that binds resume items for AwaitDisposeView. Each bind reuses or inflates a row
 * and then picks one of two inner layouts. Items without an apply_id show the bottom loading
 * layout and notify the view. Real items show their content: logo, job title, gender icon, name,
 * age, height in metres, weight, a short text and minimum expected salary. They also get a click
 * listener that opens the candidate details for that position.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.ResumeListItem;
import dy.util.ViewHolder;
import dy.view.AwaitDisposeView;

import java.util.List;

public class DisposeResumeListAdapter extends ArrayAdapter<ResumeListItem>
{
    /**
     * Owning view; it provides the context, image loader and options, and is told about
     * placeholder rows.
     */
    final AwaitDisposeView disposeView;
    int layoutId;
    LayoutInflater li;

    public DisposeResumeListAdapter(AwaitDisposeView awaitDisposeView, Context context, int resource, List list)
    {
        super(context, resource, list);
        disposeView = awaitDisposeView;
        layoutId = resource;
        // The inflater comes from the view's context, not the context argument, and that context
        // must be an Activity.
        li = ((Activity)AwaitDisposeView.getContext(awaitDisposeView)).getLayoutInflater();
    }

    public View getView(int position, View view, ViewGroup parent)
    {
        ResumeListItem resumeItem = (ResumeListItem)getItem(position);
        if (view == null)
        {
            view = li.inflate(layoutId, parent, false);
        }
        TextView jobTitleText = ViewHolder.get(view, R.id.tvResumeTitle);
        TextView salaryText = ViewHolder.get(view, R.id.tvMoney);
        TextView nameText = ViewHolder.get(view, R.id.tvUserFullName);
        ImageView genderImage = ViewHolder.get(view, R.id.ivUserSex);
        TextView ageText = ViewHolder.get(view, R.id.tvUserAge);
        TextView heightText = ViewHolder.get(view, R.id.tvUserHeight);
        TextView weightText = ViewHolder.get(view, R.id.tvUserWeight);
        TextView awordText = ViewHolder.get(view, R.id.tvAword);
        View layerView = ViewHolder.get(view, R.id.view_line_one);
        // setLayerType exists from API 11; mode 1 is View.LAYER_TYPE_SOFTWARE, applied to the line
        // view.
        if (Build.VERSION.SDK_INT >= 11)
        {
            layerView.setLayerType(1, null);
        }
        ImageView logoImage = ViewHolder.get(view, R.id.ivInterviewerPhoto);
        // Both branches set both layouts' visibility, so a recycled row never shows the other
        // state.
        if (resumeItem.apply_id == null)
        {
            // no application behind this row: show the placeholder instead of the content
            AwaitDisposeView.onEmptyItem(disposeView);
            View contentLayout = view.findViewById(R.id.llShowContent);
            contentLayout.setVisibility(View.GONE);
            View emptyLayout = view.findViewById(R.id.llBottomloading);
            emptyLayout.setVisibility(View.VISIBLE);
        } else
        {
            View contentLayout = view.findViewById(R.id.llShowContent);
            contentLayout.setVisibility(View.VISIBLE);
            View emptyLayout = view.findViewById(R.id.llBottomloading);
            emptyLayout.setVisibility(View.GONE);
            String logo = resumeItem.logo;
            AwaitDisposeView.getImageLoader(disposeView).displayImage(logo, logoImage, AwaitDisposeView.getImageOptions(disposeView));
            String jobTitle = resumeItem.job_title;
            jobTitleText.setText(jobTitle);
            String gender = resumeItem.gender;
            // A null gender throws here; any value other than the fixed string, including an empty
            // one, gets the male icon.
            if (gender.equals("\u5973"))
            {
                Drawable femaleIcon = AwaitDisposeView.getContext(disposeView).getResources().getDrawable(R.drawable.gender_female_icon);
                genderImage.setImageDrawable(femaleIcon);
            } else
            {
                Drawable defaultIcon = AwaitDisposeView.getContext(disposeView).getResources().getDrawable(R.drawable.gender_male_icon);
                genderImage.setImageDrawable(defaultIcon);
            }
            String fullName = resumeItem.full_name;
            nameText.setText(fullName);
            String age = resumeItem.age;
            ageText.setText(age);
            StringBuilder heightBuilder = new StringBuilder();
            String height = resumeItem.height;
            // height is a numeric string in centimetres, and a missing or non-numeric height
            // shows as it came. For example, "175" becomes 1.75f and shows as "1.75".
            String heightLabel;
            try {
                // Float.parseFloat throws NullPointerException for null and NumberFormatException
                // for non-numbers, and both are caught below; e.g. "168" gives 1.68f, shown as
                // "1.68".
                float heightInMeters = Float.parseFloat(height) / 100F;
                heightLabel = heightBuilder.append(heightInMeters).toString();
            } catch (NumberFormatException | NullPointerException e) {
                // For a null height the raw value is null, which TextView shows as empty text.
                heightLabel = height;
            }
            heightText.setText(heightLabel);
            String weight = resumeItem.weight;
            weightText.setText(weight);
            String aword = resumeItem.aword;
            awordText.setText(aword);
            String salary = resumeItem.expected_treatment_min;
            salaryText.setText(salary);
            // Only content rows are given a click listener, bound to this position.
            view.setOnClickListener(new DisposeResumeClickListener(this, position));
        }
        return view;
    }
}
