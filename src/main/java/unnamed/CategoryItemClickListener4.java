/*
 * Toggles one row of the category list when it is tapped. It flips the isShow flag of the item at
 * the same position in the activity's category list, then repaints that row's background and text
 * in the highlight or normal colours. The row views are captured at bind time by
 * CategoryListAdapter2, so the repaint happens directly on them without refreshing the adapter.
 */
package unnamed;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.R;

class CategoryItemClickListener4 implements View.OnClickListener {

	final CategoryListAdapter2 adapter;
	final int position;
	final RelativeLayout layout;
	final TextView textView;

	CategoryItemClickListener4(CategoryListAdapter2 adapter2, int position,
			RelativeLayout categoryItemLayout, TextView titleTextView) {

		this.adapter = adapter2;
		this.position = position;
		this.layout = categoryItemLayout;
		this.textView = titleTextView;
	}

	// Toggles the item's selection and its colours.
	@Override
	public void onClick(View v) {
		// A true flag means the row is currently highlighted, so this branch switches it back to
		// the normal colours and clears the flag.
		if (((CategoryItemBean) InputPersonalInfoFromHomeActivity.getCategoryList(adapter.activity).get(position)).isShow == true) {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(
					R.color.item_normal_bg));
			textView.setTextColor(adapter.activity.getResources().getColor(
					R.color.item_normal_color));

			((CategoryItemBean) InputPersonalInfoFromHomeActivity.getCategoryList(adapter.activity).get(position)).isShow = false;
		} else {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(
					R.color.item_highlight_bg));
			textView.setTextColor(adapter.activity.getResources().getColor(
					R.color.item_highlight_color));

			((CategoryItemBean) InputPersonalInfoFromHomeActivity.getCategoryList(adapter.activity).get(position)).isShow = true;
		}
	}
}
