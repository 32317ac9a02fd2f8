/*
 * Binds ResumeListItem rows for an AlternativeView and reuses the recycled row view when one is
 * given. Rows without apply_id show only the with_clear layout and have no click handler. Other
 * rows show the without_clear layout, load the avatar through the view's image loader, fill the
 * text fields and attach a ResumeItemClickListener2 for their position.
 */
package unnamed;

import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.ResumeListItem;
import dy.util.ViewHolder;
import dy.view.AlternativeView;

import java.util.List;

public class ResumeListAdapter extends ArrayAdapter<ResumeListItem> {
	final AlternativeView view;
	int layoutResId;
	LayoutInflater inflater;

	public ResumeListAdapter(AlternativeView view, Context context,
			int resource, List<ResumeListItem> objects) {
		super(context, resource, objects);
		this.view = view;
		this.layoutResId = resource;
		// The cast requires view.mContext to be an Activity; any other context throws
		// ClassCastException here.
		inflater = ((Activity) (view.mContext)).getLayoutInflater();
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ResumeListItem item = getItem(position);
		// A row is inflated only when no recycled view is passed, with attachToRoot false so that
		// the parent can add it itself.
		if (convertView == null) {
			convertView = inflater.inflate(layoutResId, parent, false);
		}

		TextView jobTitle = ViewHolder.get(convertView,
				R.id.alternative_resume_item_job);
		TextView expectedSalary = ViewHolder.get(convertView,
				R.id.alternative_resume_item_expected_salary);
		TextView fullName = ViewHolder.get(convertView,
				R.id.alternative_resume_item_name);
		ImageView gender = ViewHolder.get(convertView,
				R.id.alternative_resume_item_gender);
		TextView age = ViewHolder.get(convertView,
				R.id.alternative_resume_item_age);
		TextView height = ViewHolder.get(convertView,
				R.id.alternative_resume_item_height);
		TextView weight = ViewHolder.get(convertView,
				R.id.alternative_resume_item_weight);
		TextView aword = ViewHolder
				.get(convertView, R.id.alternative_resume_aword);

		View profileBg = ViewHolder.get(convertView,
				R.id.alternative_resume_item_part3_gray_bg);
		// setLayerType exists only from API 11 (HONEYCOMB), so older devices skip it.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			profileBg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		}
		ImageView avatarView = ViewHolder.get(convertView,
				R.id.alternative_resume_item_head_img);
		String imageUrl;
		// For a null apply_id no details are bound, and a listener from a recycled row is dropped.
		if (item.apply_id == null) {
			imageUrl = view.getClearItemHeadImageUrl();
			convertView.setOnClickListener(null);
			convertView
					.findViewById(R.id.alternative_resume_item_layout_without_clear)
					.setVisibility(View.GONE);
			convertView.findViewById(
					R.id.alternative_resume_item_layout_with_clear)
					.setVisibility(View.VISIBLE);
		} else {
			imageUrl = item.logo;
			// Both layouts get their visibility set in each branch because a recycled row may
			// still show the other state.
			convertView.findViewById(
					R.id.alternative_resume_item_layout_without_clear)
					.setVisibility(View.VISIBLE);
			convertView.findViewById(
					R.id.alternative_resume_item_layout_with_clear)
					.setVisibility(View.GONE);
			view.mImageLoader.displayImage(imageUrl, avatarView,
					view.getOptions());
			jobTitle.setText(item.job_title);

			// Only a gender equal to "女" selects the female drawable; any other value gets the
			// male one.
			if (item.gender.equals("女")) {
				gender.setImageDrawable(view.mContext
						.getResources().getDrawable(R.drawable.female));
			} else {
				gender.setImageDrawable(view.mContext
						.getResources().getDrawable(R.drawable.male));
			}

			fullName.setText(item.full_name);
			age.setText(item.age);
			// Height is divided by 100, so "175" shows as "1.75". A null or non-numeric height
			// shows as it came.
			try {
				height.setText((Float.parseFloat(item.height) / 100) + "");
			} catch (NumberFormatException | NullPointerException e) {
				height.setText(item.height);
			}
			weight.setText(item.weight);
			aword.setText(item.aword);

			// The expected salary field shows only expected_treatment_min.
			expectedSalary.setText(item.expected_treatment_min);
			// A new listener is created on each bind and carries this row's position, replacing
			// any listener left from the view's previous row.
			convertView.setOnClickListener(new ResumeItemClickListener2(this,
					position));
		}
		return convertView;
	}
}
