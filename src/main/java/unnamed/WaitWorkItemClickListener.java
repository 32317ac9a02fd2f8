/*
 * Applies a single-choice pick from a category dialog. The item's type selects which of the five
 * text views receives its name, shown through the activity's text animation, and the dialog is
 * canceled afterwards.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

public class WaitWorkItemClickListener implements CategoryAdapter.ItemClickEvent {

	final WaitWorkActivity activity;
	final Dialog dialog;

	public WaitWorkItemClickListener(WaitWorkActivity activity, Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void eventType(CategoryItemBean item) {
		int color;
		// The "不限" choice gets its own color; every other name uses the second color.
		if (item.name.equals("不限")) {
			color = activity.getResources().getColor(R.color.waitwork_text_two);
		} else {
			color = activity.getResources().getColor(R.color.waitwork_text_one);
		}
		// Types 33, 34, 32, 13 and 31 map to texts one to five in that order. Any other type
		// changes no text but still closes the dialog.
		if (item.type == 33) {
			WaitWorkActivity.animateText(activity, WaitWorkActivity.getTextOne(activity), item.name, color);
		} else if (item.type == 34) {
			WaitWorkActivity.animateText(activity, WaitWorkActivity.getTextTwo(activity), item.name, color);
		} else if (item.type == 32) {
			WaitWorkActivity.animateText(activity, WaitWorkActivity.getTextThree(activity), item.name, color);
		} else if (item.type == 13) {
			WaitWorkActivity.animateText(activity, WaitWorkActivity.getTextFour(activity), item.name, color);
		} else if (item.type == 31) {
			WaitWorkActivity.animateText(activity, WaitWorkActivity.getTextFive(activity), item.name, color);
		}
		dialog.cancel();
	}

}
