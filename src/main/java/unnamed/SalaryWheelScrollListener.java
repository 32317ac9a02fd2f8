/*
 * Tracks drags on the salary wheel. At the start it sets the activity's wheel-changed flag so that
 * SalaryWheelChangedListener holds off. At the end it clears the flag and writes the final
 * position once.
 */
package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

// 滚轮滑动事件监听器
public class SalaryWheelScrollListener implements OnWheelScrollListener {
    final OneKeyJobSearchActivity activity;
    final WheelView wheel;

    public SalaryWheelScrollListener(OneKeyJobSearchActivity activity, WheelView wheel) {
        this.activity = activity;
        this.wheel = wheel;
    }

    @Override
    public void onScrollingStarted(WheelView wheel) {
        OneKeyJobSearchActivity.setWheelChanged(activity, true);
    }

    @Override
    public void onScrollingFinished(WheelView wheel) {
        OneKeyJobSearchActivity.setWheelChanged(activity, false);
        OneKeyJobSearchActivity.setPendingSubmit(activity, true);

        OneKeyJobSearchActivity.setPendingSubmit(activity, false);

        // Uses the same format as the change listener: the position times 100 as text and the raw
        // position as the tag, so item 12 shows 1200 with tag 12.
        String text =(this.wheel.getCurrentItem()*100) +"";
        OneKeyJobSearchActivity.getWheelText(activity).setText(text);
        OneKeyJobSearchActivity.getWheelText(activity).setTag(this.wheel.getCurrentItem()+"");
    }
}
