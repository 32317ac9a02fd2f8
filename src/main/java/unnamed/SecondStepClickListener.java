/*
 * Click listener that calls the activity's dealSecond with the address dialog, the animation
 * controller, and the district and sub-list views that the address handlers and the back key also
 * use.
 */
package unnamed;

import android.view.View;

import dy.job.OneKeyJobSearchActivity;

// 触发第二步处理
public class SecondStepClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public SecondStepClickListener(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.dealSecond(
            OneKeyJobSearchActivity.getAddressDialog(activity),
            OneKeyJobSearchActivity.getAnimationController(activity),
            OneKeyJobSearchActivity.getAreaListView(activity),
            OneKeyJobSearchActivity.getSubListView(activity)
        );
    }
}
