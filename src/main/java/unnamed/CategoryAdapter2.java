/*
 * Binds category items to rows, showing category_title and sending taps on layout_title to a
 * CategoryClickListener. A row is inflated from the given layout only when the list passes no
 * recycled view. The listener holds this adapter and uses its activity field to reach the merchant
 * list screen. A row at selectedPosition gets gray text and other rows get blue text, both on a
 * white background.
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

import dy.bean.MerchantPositionListDetailItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class CategoryAdapter2 extends
		ArrayAdapter<MerchantPositionListDetailItem> {

	final MerchantListActivity activity;
	int layoutRes;

	LayoutInflater inflater;

	/**
	 * Starts at -1, which no row position equals.
	 */
	private int selectedPosition = -1;

	public CategoryAdapter2(MerchantListActivity activity, Context context,
			int resource, List<MerchantPositionListDetailItem> objects) {
		super(context, resource, objects);
		this.activity = activity;
		this.layoutRes = resource;

		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		final MerchantPositionListDetailItem item = this.getItem(position);
		// Only a null rowView is inflated, and attachToRoot is false so the list adds the row
		// itself.
		if (rowView == null)
			rowView = inflater.inflate(layoutRes, parent, false);

		TextView title = ViewHolder.get(rowView, R.id.tv_name);
		RelativeLayout layout = ViewHolder.get(rowView, R.id.layout_title);

		title.setText(item.category_title);

		if (position == selectedPosition) {
			layout.setBackgroundColor(activity.getResources().getColor(
					R.color.white));

			title.setTextColor(activity.getResources().getColor(
					R.color.title_gray));
		} else {

			title.setTextColor(activity.getResources().getColor(
					R.color.main_blue));
			layout.setBackgroundColor(activity.getResources().getColor(
					R.color.white));

		}

		// The listener is replaced on each bind, so a recycled row's listener refers to the item
		// the row now shows.
		layout.setOnClickListener(new CategoryClickListener(this, item));

		return rowView;
	}
}
