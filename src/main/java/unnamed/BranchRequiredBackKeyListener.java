/*
 * Keeps a dialog open on Back until at least one store branch is linked, as counted by
 * refreshBranchCount.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.AddRecruitActivityV2;
import dy.util.MentionUtil;

public class BranchRequiredBackKeyListener implements DialogInterface.OnKeyListener {
	final AddRecruitActivityV2 activity;
	final Dialog dialog;

	public BranchRequiredBackKeyListener(AddRecruitActivityV2 addrecruitactivityv2, Dialog dialog2) {
		activity = addrecruitactivityv2;
		dialog = dialog2;
	}

	@Override
	public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// The count of linked branches. Zero or less keeps the dialog open and shows a toast
			// asking the user to link a store.
			int i = AddRecruitActivityV2.refreshBranchCount(activity, true);
			if(i>0){
				this.dialog.cancel();
				
			}else
				MentionUtil.showToast(activity, "请关联门店");
		}
		// Every key is consumed, so Back can close the dialog only through the check above.
		return true;
	}
}
