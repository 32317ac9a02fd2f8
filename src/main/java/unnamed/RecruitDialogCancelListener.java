package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.AddRecruitActivityV2;

/**
 * Click listener that cancels the given dialog.
 */
public class RecruitDialogCancelListener implements View.OnClickListener {
    final AddRecruitActivityV2 activity;
    final Dialog dialog;

    /**
     * Constructor takes the activity containing the listener target and the
     * dialog we wish to interact with.
     *
     * @param activity The target of this click listener
     * @param dialog   The dialog to be cancelled by this click listener
     */
    public RecruitDialogCancelListener(AddRecruitActivityV2 activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // Cancel rather than dismiss, so an OnCancelListener registered on the dialog also runs
        // before the dialog closes.
        dialog.cancel();
    }
}
