/*
 * Handles the back key inside the intention screen's district dialog. When the key is released and
 * the city panel is showing, it slides the second list out and the first list back in, then marks
 * the panel hidden. Otherwise it cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.PersonalIntensionActivity;

public class BackKeyDialogListener implements DialogInterface.OnKeyListener {

    private final PersonalIntensionActivity activity;

    public BackKeyDialogListener(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent arg2) {
        // Acting only on ACTION_UP keeps one press from running the step twice, once on down and
        // once on up.
        if (keyCode == KeyEvent.KEYCODE_BACK && arg2.getAction() == KeyEvent.ACTION_UP) {
            if (PersonalIntensionActivity.isCityPanelShown(this.activity)) {
                PersonalIntensionActivity.getAnimationController(this.activity).slideRightOut(PersonalIntensionActivity.getSecondListView(this.activity), 1000, 0);
                PersonalIntensionActivity.getAnimationController(this.activity).slideLeftIn(PersonalIntensionActivity.getFirstListView(this.activity), 1000, 0);
                PersonalIntensionActivity.setCityPanelShown(this.activity, false);
            } else {
                PersonalIntensionActivity.getDistrictDialog(this.activity).cancel();
            }
        }
        // Returning true for every key and action consumes them all, so the dialog's own back
        // handling never runs.
        return true;
    }
}
