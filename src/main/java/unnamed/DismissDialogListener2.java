/*
 * Click listener that dismisses the settings fragment's myDialog, reading that field from the
 * fragment at click time instead of storing it.
 */
package unnamed;

import android.view.View;

import dy.fragment.SettingFragment;

public class DismissDialogListener2 implements View.OnClickListener
{
    final SettingFragment fragment;

    public DismissDialogListener2(SettingFragment fragment){
        this.fragment = fragment;
    }

    public void onClick(View paramView)
    {
        this.fragment.myDialog.dismiss();
    }
}
