/*
 * Binds category items to list rows, colouring each row by its isShow flag and attaching a
 * CategoryItemClickListener4 that toggles the flag on tap. Rows are recycled through convertView,
 * and child views are looked up with ViewHolder.get.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.R;
import dy.util.ViewHolder;

import java.util.List;

public class CategoryListAdapter2 extends ArrayAdapter<CategoryItemBean> {

	final InputPersonalInfoFromHomeActivity activity;
	int itemLayoutRes;
	LayoutInflater inflater;

	public CategoryListAdapter2(InputPersonalInfoFromHomeActivity activity,
			Context ctx, int itemLayout, List<CategoryItemBean> data) {
		super(ctx, itemLayout, data);
		this.activity = activity;
		itemLayoutRes = itemLayout;
		// ctx must be an Activity, otherwise this cast throws ClassCastException.
		inflater = ((Activity) ctx).getLayoutInflater();
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		final CategoryItemBean curItem = getItem(position);
		// A recycled row is reused as is; only a null convertView is inflated, without attaching
		// it to the parent.
		if (convertView == null) {
			convertView = inflater.inflate(itemLayoutRes, parent, false);
		}
		TextView titleTextView = ViewHolder.get(convertView,
				R.id.category_item_text);
		RelativeLayout categoryItemLayout = ViewHolder.get(convertView,
				R.id.category_item_layout);

		titleTextView.setText(curItem.name);
		// Both branches set the colours, so a recycled row never keeps the colours of the item it
		// showed before.
		if (curItem.isShow == true) {
			categoryItemLayout.setBackgroundColor(activity.getResources()
					.getColor(R.color.item_highlight_bg));
			titleTextView.setTextColor(activity.getResources().getColor(
					R.color.item_highlight_color));
		} else {
			categoryItemLayout.setBackgroundColor(activity.getResources()
					.getColor(R.color.item_normal_bg));
			titleTextView.setTextColor(activity.getResources().getColor(
					R.color.item_normal_color));
		}

		// A new listener is attached on every bind, so it always refers to the current position
		// and row views.
		categoryItemLayout.setOnClickListener(new CategoryItemClickListener4(
				this, position, categoryItemLayout, titleTextView));

		return convertView;
	}

}
