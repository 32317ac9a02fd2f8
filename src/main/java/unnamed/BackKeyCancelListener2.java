/*
 * Key listener that cancels its dialog on Back and consumes every key event it receives, whatever
 * the key.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.dz.MoreSelectActivity;

public class BackKeyCancelListener2 implements DialogInterface.OnKeyListener {
    final MoreSelectActivity activity;

    public BackKeyCancelListener2(MoreSelectActivity categoryActivity) {
        this.activity = categoryActivity;
    }

    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            dialog.cancel();
        }
        // Returning true on every path marks each key as handled, so the dialog's default key
        // processing does not run.
        return true;
    }
}
