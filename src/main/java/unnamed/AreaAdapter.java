/*
 * Binds area list items to rows, showing each item's title in tv_name and handing taps on
 * layout_title to an AreaClickListener2. A row is inflated from the layout passed in only when the
 * list gives no recycled view; child views are then looked up with ViewHolder.get. A row at
 * selectedPosition gets gray text and other rows get blue text. Both kinds of row use a white
 * background.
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

import dy.job.AreaListItem;
import dy.job.MerchantListActivity;
import dy.util.ViewHolder;

import java.util.List;

public class AreaAdapter extends ArrayAdapter<AreaListItem> {

	final MerchantListActivity activity;
	int layoutRes;

	LayoutInflater inflater;

	/**
	 * -1 equals no list position.
	 */
	private int selectedPosition = -1;

	public AreaAdapter(MerchantListActivity activity, Context context,
			int resource, List<AreaListItem> objects) {
		super(context, resource, objects);
		this.activity = activity;
		this.layoutRes = resource;

		inflater = activity.getLayoutInflater();
	}

	@Override
	public View getView(int position, View rowView, ViewGroup parent) {
		final AreaListItem item = this.getItem(position);
		// Only a null rowView is inflated. attachToRoot is false because the ListView adds the row
		// to itself.
		if (rowView == null)
			rowView = inflater.inflate(layoutRes, parent, false);

		TextView title = ViewHolder.get(rowView, R.id.tv_name);
		RelativeLayout layout = ViewHolder.get(rowView, R.id.layout_title);

		title.setText(item.title);

		if (position == selectedPosition) {

			layout.setBackgroundColor(activity.getResources().getColor(R.color.white));

			title.setTextColor(activity.getResources().getColor(
					R.color.title_gray));

		} else {

			title.setTextColor(activity.getResources().getColor(
					R.color.main_blue));
			layout.setBackgroundColor(activity.getResources().getColor(R.color.white));
		}

		// A fresh listener is set on each bind, so a recycled row never keeps the position and
		// item of the row it showed before.
		layout.setOnClickListener(new AreaClickListener2(this, position, item));

		return rowView;
	}

}
