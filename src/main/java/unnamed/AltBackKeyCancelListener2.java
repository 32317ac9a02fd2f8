/*
 * Dialog key listener: the Back key cancels the dialog, and all other keys are swallowed
 * unhandled.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public class AltBackKeyCancelListener2 implements DialogInterface.OnKeyListener {
    final MoreSelectActivity activity;

    public AltBackKeyCancelListener2(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
        }
        // True is returned on every path, which marks each key event as consumed, Back included.
        return true;
    }
}
