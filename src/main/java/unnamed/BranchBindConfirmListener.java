/*
 * Confirm-button handler for the branch-binding dialog: it calls
 * SimpleReruitActivity.updateSelectedBranches with true and cancels the dialog only when that
 * returns a positive count, otherwise it shows a toast asking the user to link a store.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public class BranchBindConfirmListener implements View.OnClickListener {
    final SimpleReruitActivity activity;

    final Dialog dialog;

    public BranchBindConfirmListener(SimpleReruitActivity activity,
			Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
        // A result of zero or less keeps the dialog open, so the user cannot confirm without a
        // linked branch.
        if(SimpleReruitActivity.updateSelectedBranches(activity, true) > 0){
        	dialog.cancel();
        }else{
            MentionUtil.showToast(activity, "请关联门店");
        }
    }
}
