/*
 * Key listener for the settings fragment's update dialog. Pressing back dismisses that dialog and
 * then ends the whole process with System.exit, so back closes the app instead of returning to it.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.fragment.SettingFragment;

public class ExitOnBackKeyListener implements DialogInterface.OnKeyListener
{
    final SettingFragment fragment;

    public ExitOnBackKeyListener(SettingFragment fragment){
        this.fragment=fragment;
    }

    public boolean onKey(DialogInterface paramDialogInterface, int paramInt, KeyEvent paramKeyEvent)
    {
        if (paramInt == KeyEvent.KEYCODE_BACK)
        {
            SettingFragment.getNewUpdateDialog(fragment).dismiss();
            System.exit(0);
        }
        // Other keys return false and are left to the dialog.
        return false;
    }
}
