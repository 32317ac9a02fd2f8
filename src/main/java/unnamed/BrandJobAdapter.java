/*
 * Binds job items into list rows for the merchant detail screen. It reuses recycled row views and
 * attaches a JobItemClickListener5 that receives this adapter, the item and its position.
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
import dy.job.MerchantDetailActivityNew;
import dy.util.ViewHolder;

import java.util.List;

public class BrandJobAdapter extends ArrayAdapter<JobListItem> {

	final MerchantDetailActivityNew activity;
	LayoutInflater inflater;
	int layoutRes;

	/**
	 * ArrayAdapter keeps the item list and serves getItem. The inflater comes from the activity
	 * rather than from the context argument.
	 */
	public BrandJobAdapter(final MerchantDetailActivityNew activity, final Context context, final int layoutRes,
			final List list) {
		super(context, layoutRes, list);
		this.activity = activity;
		this.layoutRes = layoutRes;
		this.inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, final ViewGroup parent) {
		final JobListItem bean = getItem(position);
		if (convertView == null)
			convertView = inflater.inflate(layoutRes, parent, false);
		final TextView unitView = ViewHolder.get(convertView, R.id.treat_unit);
		final TextView treatView = ViewHolder.get(convertView, R.id.content_title);
		final TextView contentView = ViewHolder.get(convertView, R.id.address_text);
		final TextView titleView = ViewHolder.get(convertView, R.id.title_text);
		final TextView jobView = ViewHolder.get(convertView, R.id.job_title);
		final TextView headView = ViewHolder.get(convertView, R.id.head_text);
		final TextView distView = ViewHolder.get(convertView, R.id.domicile_text);
		final ImageView logoView = ViewHolder.get(convertView, R.id.logo_image);
		final ImageView monthlyImage = ViewHolder.get(convertView, R.id.monthly_image);
		final TextView applyView = ViewHolder.get(convertView, R.id.info_text);
		// Logo loading uses the activity's shared image loader and its display options.
		activity.imageLoader.displayImage(bean.logo, logoView, MerchantDetailActivityNew.getImageOptions(activity));
		jobView.setText(bean.job_title);
		titleView.setText(bean.title);
		contentView.setText(bean.sub_title);
		unitView.setText(bean.base_treatment_unit);
		treatView.setText(bean.base_treatment);
		// The head count gets a fixed suffix. The distance joins value and unit, so a null field
		// becomes the text null.
		headView.setText(bean.head_count + "名");
		distView.setText(bean.dist + bean.dist_unit);
		// Both the monthly image and the distance view are hidden on every row, even though the
		// distance text is filled.
		monthlyImage.setVisibility(View.GONE);
		distView.setVisibility(View.GONE);
		if (bean.is_apply == 1)
			applyView.setVisibility(View.VISIBLE);
		else
			applyView.setVisibility(View.GONE);
		// A new listener is set on each bind, so a recycled row never opens the item it showed
		// before.
		convertView.setOnClickListener(new JobItemClickListener5(this,bean,position));
		return convertView;
	}

}
