/*
 * Confirms a multi-choice category dialog. It rebuilds the activity's comma-joined position names
 * and ids from the checked entries of the waiting-work position list, reading names and ids from
 * the dialog's items at the same indices. It then updates the position label and closes the
 * dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.text.TextUtils;
import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalIntensionActivity;

import java.util.List;

public class CategorySelectConfirmListener implements View.OnClickListener {
	final PersonalIntensionActivity activity;
	final List items;
	final Dialog dialog;
	public CategorySelectConfirmListener(PersonalIntensionActivity activity,
			List items, Dialog dialog) {
		super();
		this.activity = activity;
		this.items = items;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Both strings are cleared first so that the join below never appends to an earlier
		// selection.
		PersonalIntensionActivity.setPositionNames(activity, "");
		PersonalIntensionActivity.setPositionIds(activity, "");
		int checkCount=0;
		if (items != null) {
			for (int i = 0; i < PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.size(); i++) {
				if (PersonalIntensionActivity.getWaittingWorkResp(activity).list.positionList.get(i).is_check == 1) {
					// An empty id string marks the first checked entry; checked items named A and
					// C with ids 5 and 7 give "A,C", "5,7" and a checkCount of 2.
					if (TextUtils.isEmpty(PersonalIntensionActivity.getPositionIds(activity))) {
						PersonalIntensionActivity.setPositionNames(activity, ((CategoryItemBean) items.get(i)).name);
						PersonalIntensionActivity.setPositionIds(activity, ((CategoryItemBean) items.get(i)).id);
					} else {
						PersonalIntensionActivity.setPositionNames(activity, PersonalIntensionActivity.getPositionNames(activity) + "," + ((CategoryItemBean) items.get(i)).name);
						PersonalIntensionActivity.setPositionIds(activity, PersonalIntensionActivity.getPositionIds(activity) + "," + ((CategoryItemBean) items.get(i)).id);
					}
					checkCount++;
				}
			}
			// Only lists whose first item has type 32 update the label, so items must not be empty
			// here.
			if(((CategoryItemBean) items.get(0)).type==32) {
				if (TextUtils.isEmpty(PersonalIntensionActivity.getPositionIds(activity))) {
					PersonalIntensionActivity.setPositionIds(activity, "-1");
					PersonalIntensionActivity.getPositionText(activity).setText("请选择");
					PersonalIntensionActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(R.color.select_hint_text));
				} else {
					// More than three checks show a fixed summary label instead of the joined
					// names.
					if(checkCount>3) {
						PersonalIntensionActivity.getPositionText(activity).setText("多岗位");
					}else {
						PersonalIntensionActivity.getPositionText(activity).setText(PersonalIntensionActivity.getPositionNames(activity));
					}
					PersonalIntensionActivity.getPositionText(activity).setTextColor(activity.getResources().getColor(R.color.value_selected_blue));
				}
			}
			dialog.cancel();
		}
	}

}
