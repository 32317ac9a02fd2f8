/*
 * Handles a tap in the first-level city list of a picker dialog. It slides that list out, slides
 * the second list in and stores the tapped name on the activity. A name containing 市 counts as
 * complete: it goes into the area text and the dialog closes. Any other name enters city mode,
 * swaps the header to the back icon and fills the second list with that entry's child cities. Taps
 * on those child cities go to CitySecondClickListener.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;
import android.widget.ImageView;
import android.widget.ListView;

import dy.adapter.CategoryAdapter;
import dy.adapter.CategorySecondAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.MerchantInfoActivity;
import dy.util.AnimationController;

/**
 * 获取二级目录
 */
public class CityCategoryClickListener implements CategoryAdapter.ItemClickEvent {
    final MerchantInfoActivity activity;
    final AnimationController animationController;
    final ListView firstList;
    final ListView secondList;
    final Dialog dialog;
    final ImageView imageView;

    public CityCategoryClickListener(MerchantInfoActivity activity, AnimationController animationController,
                               ListView firstList, ListView secondList, Dialog dialog, ImageView imageView) {
        this.activity = activity;
        this.animationController = animationController;
        this.firstList = firstList;
        this.secondList = secondList;
        this.dialog = dialog;
        this.imageView = imageView;
    }

    @Override
    public void eventType(CategoryItemBean object) {
        animationController.slideOut(firstList, 500, 0);
        animationController.slideIn(secondList, 500, 0);
        MerchantInfoActivity.setCityName(activity, object.name);
        // For example, a name with 市 ends the pick here. A name without it waits for a
        // second-level tap, which appends the child name to it.
        if (MerchantInfoActivity.getCityName(activity).contains("市")) {
            MerchantInfoActivity.getAreaText(activity).setText(MerchantInfoActivity.getCityName(activity));
            dialog.cancel();
        } else {
            MerchantInfoActivity.setCityMode(activity, true);
            imageView.setImageResource(R.drawable.picker_header_back_icon);
            CategorySecondAdapter newAdapter = new CategorySecondAdapter(activity,
                    activity.getCity(object.id), new CitySecondClickListener(this));
            secondList.setAdapter(newAdapter);
        }
    }
}
