/*
 * Binds job items into list rows for MerchantActivity: title, company, pay, distance, head count,
 * applied badge, logo and six benefit tags. Each tag shows its normal drawable when the matching
 * icons field is non-empty and its deep drawable otherwise. Every branch sets each view, so
 * recycled rows never keep state from an earlier item.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.JobListItem;
import dy.job.MerchantActivity;
import dy.util.ViewHolder;

import java.util.List;

public class MerchantJobAdapter extends ArrayAdapter<JobListItem> {
	
	final MerchantActivity activity;
	LayoutInflater inflater;
	int layoutRes;
	
	
	/**
	 * ArrayAdapter holds the item list for getItem; the inflater comes from the activity rather
	 * than from the context argument.
	 */
	public MerchantJobAdapter(final MerchantActivity activity, final Context context, final int layoutRes, final List list) {
		super(context, layoutRes, list);
		this.activity = activity;
		this.layoutRes = layoutRes;
		this.inflater = activity.getLayoutInflater();
	}
	
	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final JobListItem bean = getItem(position);
		// A view is inflated only when the list offers no recycled row. Otherwise the views below
		// are looked up again by id through ViewHolder.
		if (convertView == null)
			convertView = inflater.inflate(layoutRes, parent, false);
		final TextView treatView = ViewHolder.get(convertView, R.id.treat_text);
		final TextView companyView = ViewHolder.get(convertView, R.id.company_text);
		final TextView jobView = ViewHolder.get(convertView, R.id.job_title);
		final TextView headView = ViewHolder.get(convertView, R.id.head_text);
		final TextView titleView = ViewHolder.get(convertView, R.id.content_title);
		final TextView unitView = ViewHolder.get(convertView, R.id.treat_unit);
		final TextView distView = ViewHolder.get(convertView, R.id.domicile_text);
		final TextView applyView = ViewHolder.get(convertView, R.id.info_text);
		final ImageView bonusIconView = ViewHolder.get(convertView, R.id.tag_bonus_image);
		final ImageView timeIconView = ViewHolder.get(convertView, R.id.tag_time_image);
		final ImageView mealsIconView = ViewHolder.get(convertView, R.id.tag_meals_image);
		final ImageView accommodationIconView = ViewHolder.get(convertView, R.id.tag_accommodation_image);
		final ImageView workExperienceIconView = ViewHolder.get(convertView, R.id.tag_work_experience_image);
		final ImageView insuranceIconView = ViewHolder.get(convertView, R.id.tag_insurance_image);
		final ImageView logoView = ViewHolder.get(convertView, R.id.logo_image);
		// When icons is null, the six tags show their "deep" drawables, as for empty fields.
		if (bean.icons != null) {
			// Example: a bean whose icons.meals is empty and whose other fields are filled shows
			// only the meals tag in its deep drawable.
			if (TextUtils.isEmpty(bean.icons.is_bonus))
				bonusIconView.setImageResource(R.drawable.label_bg_deep);
			else
				bonusIconView.setImageResource(R.drawable.label_bg);
			if (TextUtils.isEmpty(bean.icons.res_time))
				timeIconView.setImageResource(R.drawable.tag_time_deep_image);
			else
				timeIconView.setImageResource(R.drawable.tag_time_image);
			if (TextUtils.isEmpty(bean.icons.meals))
				mealsIconView.setImageResource(R.drawable.tag_meals_deep_image);
			else
				mealsIconView.setImageResource(R.drawable.tag_meals_image);
			if (TextUtils.isEmpty(bean.icons.is_accommodation))
				accommodationIconView.setImageResource(R.drawable.tag_accommodation_deep_image);
			else
				accommodationIconView.setImageResource(R.drawable.tag_accommodation_image);
			if (TextUtils.isEmpty(bean.icons.work_experience_type))
				workExperienceIconView.setImageResource(R.drawable.tag_work_experience_deep_image);
			else
				workExperienceIconView.setImageResource(R.drawable.tag_work_experience_image);
			if (TextUtils.isEmpty(bean.icons.insurance))
				insuranceIconView.setImageResource(R.drawable.tag_insurance_deep_image);
			else
				insuranceIconView.setImageResource(R.drawable.tag_insurance_image);
		} else {
			bonusIconView.setImageResource(R.drawable.label_bg_deep);
			timeIconView.setImageResource(R.drawable.tag_time_deep_image);
			mealsIconView.setImageResource(R.drawable.tag_meals_deep_image);
			accommodationIconView.setImageResource(R.drawable.tag_accommodation_deep_image);
			workExperienceIconView.setImageResource(R.drawable.tag_work_experience_deep_image);
			insuranceIconView.setImageResource(R.drawable.tag_insurance_deep_image);
		}
		jobView.setText(bean.job_title);
		companyView.setText(bean.merchant_title);
		treatView.setText(bean.base_treatment);
		// Concatenation joins value and unit, so 3 and km give 3km; a null part becomes the text
		// null.
		distView.setText(bean.dist + bean.dist_unit);
		// head_count must not be null, since equals is called on it. The value 0 shows fixed text
		// instead of a number.
		if (bean.head_count.equals("0"))
			headView.setText("若干");
		else
			headView.setText(bean.head_count + "名");
		// The badge is shown with its applied background only when is_apply is 1; any other value
		// hides it.
		if (bean.is_apply == 1) {
			applyView.setVisibility(View.VISIBLE);
			applyView.setBackgroundResource(R.drawable.already_applyed);
		} else
			applyView.setVisibility(View.GONE);
		titleView.setText(bean.sub_title);
		unitView.setText(bean.base_treatment_unit);
		// Logo loading goes through the activity's image loader with the options returned by
		// getImageOptions.
		activity.imageLoader.displayImage(bean.logo, logoView,
				MerchantActivity.getImageOptions(activity));
		return convertView;
	}
	
}
