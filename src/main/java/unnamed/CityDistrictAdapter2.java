/*
 * Binds city district items to rows, showing each item's title and letting the caller highlight
 * one row through setSelectedPosition. The matching row gets gray text on white. Every other row
 * gets blue text on left_gray, so the chosen district stands out from the rest of the column. A
 * row is inflated only when the list passes no recycled view. Each bind attaches a
 * CityDistrictClickListener2 that carries the item and its position.
 */
package unnamed;

import dy.job.R;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.CityDistrictListItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class CityDistrictAdapter2 extends ArrayAdapter<CityDistrictListItem> {

	final MerchantListActivity activity;
	int layoutRes;

	LayoutInflater inflater;

	/**
	 * -1 matches no position, so no row is highlighted until setSelectedPosition is called.
	 */
	private int selectedPosition = -1;

	public CityDistrictAdapter2(MerchantListActivity activity, Context context,
			int resource, List<CityDistrictListItem> objects) {
		super(context, resource, objects);
		this.activity = activity;
		this.layoutRes = resource;

		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		final CityDistrictListItem item = this.getItem(position);
		if (rowView == null)
			rowView = inflater.inflate(layoutRes, parent, false);

		TextView title = ViewHolder.get(rowView, R.id.tv_name);
		RelativeLayout layout = ViewHolder.get(rowView, R.id.layout_title);

		title.setText(item.title);

		if (position == selectedPosition) {
			title.setTextColor(activity.getResources().getColor(
					R.color.title_gray));

			layout.setBackgroundColor(activity.getResources().getColor(
					R.color.white));
		} else {
			title.setTextColor(activity.getResources().getColor(
					R.color.main_blue));

			layout.setBackgroundColor(activity.getResources().getColor(
					R.color.left_gray));
		}

		layout.setOnClickListener(new CityDistrictClickListener2(this, item,
				position));

		return rowView;
	}

	/**
	 * Only stores the index. Visible rows are restyled only when getView runs again, for example
	 * after notifyDataSetChanged.
	 */
	public void setSelectedPosition(int pos) {
		selectedPosition = pos;
	}

}
