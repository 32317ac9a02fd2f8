/*
 * Back-key handler for a PersonalIntensionActivity dialog with two list views. If the second list
 * is showing, back slides it out and the first list in over 1000 ms. Otherwise back cancels the
 * dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.PersonalIntensionActivity;

public class BackKeyListener5 implements DialogInterface.OnKeyListener {

    private final PersonalIntensionActivity activity;

    public BackKeyListener5(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface arg0, int keyCode, KeyEvent event) {
        // Only the up event acts, so one press runs the branch once.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (PersonalIntensionActivity.isCityPanelShown(this.activity)) {
                PersonalIntensionActivity.getAnimationController(this.activity).slideRightOut(PersonalIntensionActivity.getSecondListView(this.activity), 1000, 0);
                PersonalIntensionActivity.getAnimationController(this.activity).slideLeftIn(PersonalIntensionActivity.getFirstListView(this.activity), 1000, 0);
                // Clearing the flag makes the next back press cancel the dialog.
                PersonalIntensionActivity.setCityPanelShown(this.activity, false);
            } else {
                arg0.cancel();
            }
        }
        // True for every key, so the dialog never handles a key itself.
        return true;
    }
}
