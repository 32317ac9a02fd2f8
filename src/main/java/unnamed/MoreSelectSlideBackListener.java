/*
 * Back action inside a dialog that holds a sliding picker. If the activity marks the picker as
 * open, it slides the picker layout out to the right, slides the list back in from the left,
 * clears the open flag and restores the arrow icon. Otherwise it dismisses the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import dy.dz.MoreSelectActivity;
import dy.util.AnimationController;

public class MoreSelectSlideBackListener implements View.OnClickListener {
    final MoreSelectActivity activity;
    final AnimationController animationController;
    final LinearLayout layout;
    final ListView listView;
    final ImageView arrowImage;
    final Dialog dialog;

    public MoreSelectSlideBackListener(MoreSelectActivity activity, AnimationController animationController, LinearLayout layout, ListView listView, ImageView arrowImage, Dialog dialog) {
        this.activity = activity;
        this.animationController = animationController;
        this.layout = layout;
        this.listView = listView;
        this.arrowImage = arrowImage;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // A first back press closes only the picker; a second press closes the dialog.
        if (MoreSelectActivity.isPickerOpen(activity)) {
            // Both slides get the same arguments, 500 and 0, so they stay in step.
            animationController.slideRightOut(layout, 500, 0);
            animationController.slideLeftIn(listView, 500, 0);
            // The flag is cleared here so the next press takes the dismiss branch.
            MoreSelectActivity.setPickerOpen(activity, false);
            arrowImage.setImageResource(R.drawable.arr);
        } else {
            dialog.dismiss();
        }
    }
}
