/*
 * Binds each ResumeListItem of a NoConsiderView list to one row layout that holds two alternative
 * sub-layouts. For an item whose apply_id is null, getView hides the resume sub-layout, shows the
 * other one and calls NoConsiderView.triggerRequest on the owning view, so drawing that row is
 * what asks for more data. Any other item has its fields copied into the row's views and its logo
 * loaded through the view's image loader with the view's display options.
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
import android.widget.TextView;

import dy.bean.ResumeListItem;
import dy.util.ViewHolder;
import dy.view.NoConsiderView;

import java.util.List;

/**
 * Renders the resumes of NoConsiderView. The trailing item without an apply_id stands for the next
 * page: binding it shows the second layout and requests that page.
 */
public class ResumeListAdapter2 extends ArrayAdapter<ResumeListItem> {
	/**
	 * The owning view: it supplies the Activity context for the inflater, the image loader, the
	 * display options and the request trigger.
	 */
	final NoConsiderView view;
	/**
	 * The same layout id is handed to the ArrayAdapter superclass and is inflated for every new
	 * row.
	 */
	int layoutResId;
	LayoutInflater inflater;

	public ResumeListAdapter2(NoConsiderView view, Context context, int resource, List<ResumeListItem> objects) {
		super(context, resource, objects);
		this.view = view;
		this.layoutResId = resource;
		// The view's context must be an Activity, or this cast throws.
		inflater = ((Activity) NoConsiderView.getContext(view)).getLayoutInflater();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ResumeListItem item = getItem(position);
		// A recycled row can come from either branch below, so each branch sets the visibility of
		// both sub-layouts rather than only the one it needs.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}
		if (item.apply_id == null) {
			convertView.findViewById(R.id.alternative_resume_item_layout_without_clear).setVisibility(View.GONE);
			convertView.findViewById(R.id.alternative_resume_item_layout_with_clear).setVisibility(View.VISIBLE);
			// This runs on every bind of such a row, not once, so each redraw of the trailing row
			// asks again.
			NoConsiderView.triggerRequest(view);
			return convertView;
		}
		convertView.findViewById(R.id.alternative_resume_item_layout_without_clear).setVisibility(View.VISIBLE);
		convertView.findViewById(R.id.alternative_resume_item_layout_with_clear).setVisibility(View.GONE);

		TextView jobTitle = ViewHolder.get(convertView, R.id.alternative_resume_item_job);
		TextView expectedSalary = ViewHolder.get(convertView, R.id.alternative_resume_item_expected_salary);
		TextView fullName = ViewHolder.get(convertView, R.id.alternative_resume_item_name);
		ImageView gender = ViewHolder.get(convertView, R.id.alternative_resume_item_gender);
		TextView age = ViewHolder.get(convertView, R.id.alternative_resume_item_age);
		TextView height = ViewHolder.get(convertView, R.id.alternative_resume_item_height);
		TextView weight = ViewHolder.get(convertView, R.id.alternative_resume_item_weight);
		TextView aword = ViewHolder.get(convertView, R.id.alternative_resume_aword);
		ImageView avatarView = ViewHolder.get(convertView, R.id.alternative_resume_item_head_img);

		NoConsiderView.getImageLoader(view).displayImage(item.logo, avatarView, NoConsiderView.getDisplayOptions(view));
		jobTitle.setText(item.job_title);
		// Any other gender value, null included, gets the male icon.
		gender.setImageResource("女".equals(item.gender) ? R.drawable.female : R.drawable.male);
		fullName.setText(item.full_name);
		age.setText(item.age);
		// Height comes in centimetres: "175" shows as "1.75".
		try {
			height.setText((Float.parseFloat(item.height) / 100) + "");
		} catch (NumberFormatException | NullPointerException e) {
			// A height that is null or doesn't parse as a float is shown unchanged. Parsed values
			// lose trailing zeros, so "180" becomes 1.8f and shows as "1.8".
			height.setText(item.height);
		}
		weight.setText(item.weight);
		aword.setText(item.aword);
		// Only the lower bound of the expected pay is shown.
		expectedSalary.setText(item.expected_treatment_min);
		return convertView;
	}
}
