/*
 * Key listener for the branch-binding dialog that lets Back close it only after
 * updateSelectedBranches reports at least one applied branch, the same check the confirm buttons
 * use.
 */
package unnamed;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public class BranchBindKeyListener implements DialogInterface.OnKeyListener {
    final SimpleReruitActivity activity;

    final Dialog dialog;

    public BranchBindKeyListener(SimpleReruitActivity activity,
			Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public boolean onKey(DialogInterface dialog, int keyCode,
            KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(SimpleReruitActivity.updateSelectedBranches(activity, true) > 0){
            	// this.dialog is the stored field, not the DialogInterface parameter that shadows
            	// it.
            	this.dialog.cancel();
            }else{
                MentionUtil.showToast(activity, "请关联门店");
            }
            // Returning true for Back whether or not the dialog closed stops the default
            // dismissal, so an empty selection keeps the dialog open.
            return true;
        } else {
            // Every other key is consumed too, so only Back has any effect while the dialog is
            // showing.
            return true;
        }
    }
}
