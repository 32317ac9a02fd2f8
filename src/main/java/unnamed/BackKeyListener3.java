/*
 * Cancels the dialog when the back key arrives and returns true for every key, so the dialog's own
 * key handling never runs for any key.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public class BackKeyListener3 implements DialogInterface.OnKeyListener{
    final MoreSelectActivity activity;

    public BackKeyListener3(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
        }
        return true;
    }

}
