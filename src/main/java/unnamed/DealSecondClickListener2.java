/*
 * Click handler for the picker header. It sets the header image back to the custom icon and hands
 * the dialog, the animation controller and both lists to the activity's dealSecond.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import dy.dz.MerchantInfoActivity;
import dy.util.AnimationController;

public class DealSecondClickListener2 implements View.OnClickListener {
    final MerchantInfoActivity activity;
    final ImageView imageView;
    final Dialog dialog;
    final AnimationController animationController;
    final ListView firstList;
    final ListView secondList;

    public DealSecondClickListener2(MerchantInfoActivity activity, ImageView imageView,
                                    Dialog dialog, AnimationController animationController,
                                    ListView firstList, ListView secondList) {
        this.activity = activity;
        this.imageView = imageView;
        this.dialog = dialog;
        this.animationController = animationController;
        this.firstList = firstList;
        this.secondList = secondList;
    }

    @Override
    public void onClick(View v) {
        // This reverses the icon swap done by CityCategoryClickListener, which sets the back icon
        // when it enters city mode.
        imageView.setImageResource(R.drawable.picker_header_custom_icon);
        activity.dealSecond(dialog, animationController, firstList, secondList);
    }
}
