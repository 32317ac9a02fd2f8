/*
 * Key listener for a settings dialog that dismisses the fragment's myDialog when the back key
 * arrives.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.fragment.SettingFragment;

public class DismissOnBackKeyListener implements DialogInterface.OnKeyListener
{
    final SettingFragment fragment;

    public DismissOnBackKeyListener(SettingFragment fragment){
        this.fragment = fragment;
    }

    public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
    {
        if (paramInt == KeyEvent.KEYCODE_BACK)
            this.fragment.myDialog.dismiss();
        // Returning false leaves the event unconsumed, so the dialog's own key handling still
        // runs, and other keys pass through untouched.
        return false;
    }
}
