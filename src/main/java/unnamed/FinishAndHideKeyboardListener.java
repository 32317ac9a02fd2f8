/*
 * Click listener that finishes the settings fragment's host activity and then asks KeyBoardUtil to
 * hide the soft keyboard for that activity.
 */
package unnamed;

import android.view.View;

import dy.fragment.SettingFragment;
import dy.util.KeyBoardUtil;

public class FinishAndHideKeyboardListener implements View.OnClickListener
{
    final SettingFragment fragment;

    public FinishAndHideKeyboardListener(SettingFragment fragment){
        this.fragment = fragment;
    }

    public void onClick(View view)
    {
        fragment.activity.finish();
        KeyBoardUtil.hideKeyBoard(fragment.activity);
    }
}
