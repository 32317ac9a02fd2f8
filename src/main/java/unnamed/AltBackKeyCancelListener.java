/*
 * Key listener for a dialog that cancels it when Back is pressed and reports every key, Back or
 * not, as handled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public class AltBackKeyCancelListener implements DialogInterface.OnKeyListener {
    final MoreSelectActivity activity;

    public AltBackKeyCancelListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
        }
        // Returning true for every key consumes it, so the dialog's own key handling does not run
        // for any key.
        return true;
    }
}
