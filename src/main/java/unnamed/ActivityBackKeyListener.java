/*
 * Key listener for a dialog over AddRecruitActivityV2 that ties the back key to closing both the
 * dialog and the screen beneath it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.AddRecruitActivityV2;

public class ActivityBackKeyListener implements DialogInterface.OnKeyListener {

	final AddRecruitActivityV2 activity;
	
	public ActivityBackKeyListener(AddRecruitActivityV2 activity) {
		this.activity = activity;
	}
	
	
	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
			// The action is not checked, so the down event and the up event of one back press both
			// match.
			if (keyCode == KeyEvent.KEYCODE_BACK) {
				dialog.cancel();
				activity.finish();
			}
			// Returning true for every key means the dialog consumes all keys. Back also cancels
			// it and finishes the activity.
			return true;
	}
}
