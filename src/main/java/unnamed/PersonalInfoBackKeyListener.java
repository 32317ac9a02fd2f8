/*
 * Back-key handling for the address picker dialog. While the city page is showing, Back slides it
 * out and brings the province page back in. On the province page, Back cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.InputPersonalInfoFromHomeActivity;

public class PersonalInfoBackKeyListener implements android.content.DialogInterface.OnKeyListener {

    final InputPersonalInfoFromHomeActivity activity;

    public PersonalInfoBackKeyListener(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyevent) {
        // Only the key-up of Back acts, so one press makes one step. The method returns true for
        // every key, so the dialog treats all key events as handled.
        if (keyCode == android.view.KeyEvent.KEYCODE_BACK && keyevent.getAction() == KeyEvent.ACTION_UP) {
            if (InputPersonalInfoFromHomeActivity.isCityPageShowing(this.activity)) {
                InputPersonalInfoFromHomeActivity.getPageSwitcher(this.activity).slideRightOut(InputPersonalInfoFromHomeActivity.getCityPage(this.activity), 1000, 0);
                InputPersonalInfoFromHomeActivity.getPageSwitcher(this.activity).slideLeftIn(InputPersonalInfoFromHomeActivity.getProvincePage(this.activity), 1000, 0);
                // Clears the flag set by the city list handler, so the next Back cancels the
                // dialog.
                InputPersonalInfoFromHomeActivity.setCityPageShowing(this.activity, false);
            } else {
                dialogInterface.cancel();
            }
        }
        return true;
    }

}
