/*
 * Confirms a background choice: it saves the value from UserBackgroundListActtivity.getUserId in
 * shared preferences, then finishes the activity and dismisses the dialog that the item click
 * stored on it.
 */
package unnamed;

import android.view.View;

import dy.job.UserBackgroundListActtivity;
import dy.util.SharedPreferenceUtil;

class BackgroundConfirmClickListener implements View.OnClickListener {
	
	final BackgroundItemClickListener itemClick;
	BackgroundConfirmClickListener(BackgroundItemClickListener itemClick) {
		this.itemClick = itemClick;
	}
	@Override
	public void onClick(View v) {
		SharedPreferenceUtil.putInfoString(itemClick.adapter.activity, "", UserBackgroundListActtivity.getUserId(itemClick.adapter.activity));
		itemClick.adapter.activity.finish();
		itemClick.adapter.activity.myDialog.dismiss();
	}

}
