/*
 * Updates the salary text when the wheel value changes. Changes that arrive during a drag are
 * skipped, because SalaryWheelScrollListener writes the value when the drag ends.
 */
package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

// 显示滚轮当前值
public class SalaryWheelChangedListener implements OnWheelChangedListener {
    final OneKeyJobSearchActivity activity;
    final WheelView wheel;

    // 滚轮滚动监听器
    public SalaryWheelChangedListener(OneKeyJobSearchActivity activity, WheelView wheel) {
        this.activity = activity;
        this.wheel = wheel;
    }

    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if(!OneKeyJobSearchActivity.isWheelChanged(activity)){
            OneKeyJobSearchActivity.setPendingSubmit(activity, true);
            OneKeyJobSearchActivity.setPendingSubmit(activity, false);

            // Reads the wheel given at construction. Item 35 gives the text "3500" and the tag
            // "35".
            String text =(this.wheel.getCurrentItem()*100) +"";
            OneKeyJobSearchActivity.getWheelText(activity).setText(text);
            OneKeyJobSearchActivity.getWheelText(activity).setTag(this.wheel.getCurrentItem()+"");
        }

    }
}
