/*
 * Handles key presses in the address dialog, so that back steps out of the sub-list before it
 * closes the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import dy.job.OneKeyJobSearchActivity;

// 处理返回键
public class BackKeyListener4 implements DialogInterface.OnKeyListener {
    final OneKeyJobSearchActivity activity;

    public BackKeyListener4(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Acting only on ACTION_UP makes one press run this once instead of twice, once for the
        // down event and once for the up event.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            // With the sub-list open, the sub-list slides right out and the district list slides
            // back in over 1000 ms. The flag is then cleared so the next back press cancels the
            // dialog.
            if (OneKeyJobSearchActivity.isSubListShown(activity)) {
                OneKeyJobSearchActivity.getAnimationController(activity).slideRightOut(
                        OneKeyJobSearchActivity.getSubListView(activity),
                        1000L,
                        0L
                );
                OneKeyJobSearchActivity.getAnimationController(activity).slideLeftIn(
                        OneKeyJobSearchActivity.getAreaListView(activity),
                        1000L,
                        0L
                );

                OneKeyJobSearchActivity.setSubListShown(activity, false);
            } else {
                OneKeyJobSearchActivity.getAddressDialog(activity).cancel();
            }
        }

        // Returns true for every key, not only back, so the dialog's default key handling never
        // runs.
        return true; // 当处理完该事件后，不再向下传播
    }
}
