/*
 * Row listener created by CategoryAdapter3 with the row's index and its own layout and text views.
 * The selection lives in the activity's response list, and the views are only repainted to match.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.PersonalIntensionActivity;

/**
 * Toggles one position in the stored waiting-work response and recolors its row directly.
 */
class CategoryItemClickListener6 implements View.OnClickListener {
	final CategoryAdapter3 adapter;
	/**
	 * Index into positionList; it must stay within that list while the row is shown.
	 */
	final int position;
	/**
	 * The row's views, captured at bind time, so the color changes without rebinding the list.
	 */
	final RelativeLayout layout;
	final TextView textView;
	CategoryItemClickListener6(CategoryAdapter3 adapter, int position,
			RelativeLayout layout, TextView textView) {
		this.adapter = adapter;
		this.position = position;
		this.layout = layout;
		this.textView = textView;
	}

	@Override
	public void onClick(View v) {
		// The colors must match the ones CategoryAdapter3 uses, or a row looks different after it
		// is scrolled and bound again.
		if (PersonalIntensionActivity.getWaittingWorkResp(adapter.activity).list.positionList.get(position).is_check == 1) {
			// gray_238 with the normal text color is the unchecked look; checked rows use
			// category_item_bg_checked with white text.
			layout.setBackgroundColor(adapter.activity.getResources().getColor(R.color.gray_238));
			textView.setTextColor(adapter.activity.getResources().getColor(R.color.category_item_text_normal));
			// The flag is written into the shared response. The confirm listener later builds the
			// selection from it.
			PersonalIntensionActivity.getWaittingWorkResp(adapter.activity).list.positionList.get(position).is_check = 0;
		} else {
			layout.setBackgroundColor(adapter.activity.getResources().getColor(R.color.category_item_bg_checked));
			textView.setTextColor(adapter.activity.getResources().getColor(R.color.white));
			PersonalIntensionActivity.getWaittingWorkResp(adapter.activity).list.positionList.get(position).is_check = 1;
		}

	}
}
