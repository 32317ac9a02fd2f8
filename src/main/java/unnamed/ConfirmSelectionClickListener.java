/*
 * Confirms a multi-choice pick of positions. It rebuilds two comma-joined strings on the activity:
 * item names through setWorkType, and item ids through setDialogTitle. Each comes from every
 * positionList entry whose is_check is 1. It then updates the third text view and cancels the
 * dialog. Index i of positionList is read together with index i of items, so the two lists must
 * match in order and items must be at least as long.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.WaitWorkActivity;

import java.util.List;

public class ConfirmSelectionClickListener implements View.OnClickListener {

	final WaitWorkActivity activity;
	final List<CategoryItemBean> items;
	final Dialog dialog;

	public ConfirmSelectionClickListener(WaitWorkActivity activity, List list, Dialog dialog) {
		this.activity = activity;
		this.items = list;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// Both strings are cleared first, so a confirm replaces the earlier pick rather than
		// adding to it; with a null list they stay empty.
		WaitWorkActivity.setWorkType(activity, "");
		WaitWorkActivity.setDialogTitle(activity, "");
		if (items == null) {
			return;
		}
		int k = 0;
		// The first checked entry sets the strings and later ones append with a comma, e.g.
		// checked ids "5" and "9" give "5,9".
		for (int i = 0; i < WaitWorkActivity.getResponse(activity).list.positionList.size(); i++) {
			if (WaitWorkActivity.getResponse(activity).list.positionList.get(i).is_check == 1) {
				if (TextUtils.isEmpty(WaitWorkActivity.getDialogTitle(activity))) {
					WaitWorkActivity.setWorkType(activity, items.get(i).name);
					WaitWorkActivity.setDialogTitle(activity, items.get(i).id);
				} else {
					WaitWorkActivity.setWorkType(activity, WaitWorkActivity.getWorkType(activity) + "," + items.get(i).name);
					WaitWorkActivity.setDialogTitle(activity, WaitWorkActivity.getDialogTitle(activity) + "," + items.get(i).id);

				}
				k++;
			}
		}
		// Only a list whose first item has type 32 updates the third text. With nothing checked it
		// stores "-1" and shows the prompt text; with four or more checked it shows a fixed
		// summary label instead of the joined names.
		if (!items.isEmpty() && items.get(0).type == 32) {
			if (TextUtils.isEmpty(WaitWorkActivity.getDialogTitle(activity))) {
				WaitWorkActivity.setDialogTitle(activity, "-1");
				WaitWorkActivity.getTextThree(activity).setText("请选择");
				WaitWorkActivity.getTextThree(activity).setTextColor(activity.getResources().getColor(R.color.waitwork_btn));
			} else {
				if (k > 3) {
					WaitWorkActivity.getTextThree(activity).setText("多岗位");
				} else {
					WaitWorkActivity.getTextThree(activity).setText(WaitWorkActivity.getWorkType(activity));
				}
				WaitWorkActivity.getTextThree(activity).setTextColor(activity.getResources().getColor(R.color.waitwork_text_fourth));
			}
		}
		dialog.cancel();
	}

}
