/*
 * Handles the back key for a dialog that holds two lists. In city mode, back animates both lists
 * over 500 ms and clears the mode. In any other mode, back cancels the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.widget.ListView;

import dy.dz.MerchantInfoActivity;
import dy.util.AnimationController;

public class BackKeyListener2 implements DialogInterface.OnKeyListener {
    final MerchantInfoActivity activity;
    final AnimationController animationController;
    final ListView firstList;
    final ListView secondList;

    public BackKeyListener2(MerchantInfoActivity activity, AnimationController animationController,
                            ListView firstList, ListView secondList) {
        this.activity = activity;
        this.animationController = animationController;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acts only on key release, so one press runs this branch once rather than on both down
        // and up.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            if (MerchantInfoActivity.isCityMode(activity)) {
                animationController.slideRightOut(
                        firstList, 500, 0);
                animationController.slideLeftIn(
                        secondList, 500, 0);
                MerchantInfoActivity.setCityMode(activity, false);
            } else {
                dialog.cancel();
            }
        }
        // Returns true for every key and action, so the dialog's own key handling never runs while
        // this listener is set.
        return true;
    }
}
