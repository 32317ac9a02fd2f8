/*
 * Click handler that calls SimpleReruitActivity.updateSelectedBranches with true and cancels the
 * stored dialog only when the returned count is positive, otherwise it shows a toast asking the
 * user to link a store.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.SimpleReruitActivity;
import dy.util.MentionUtil;

public class BranchBindListener implements View.OnClickListener {
    final SimpleReruitActivity activity;

    final Dialog dialog;

    public BranchBindListener(SimpleReruitActivity activity,
			Dialog dialog) {
		super();
		this.activity = activity;
		this.dialog = dialog;
	}

	public void onClick(View v) {
        // Zero or less leaves the dialog open.
        if(SimpleReruitActivity.updateSelectedBranches(activity, true) > 0){
        	dialog.cancel();
        }else{
            MentionUtil.showToast(activity, "请关联门店");
        }
    }
}
