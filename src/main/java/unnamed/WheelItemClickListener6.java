/*
 * Wheel tap listener that moves the tapped wheel to the tapped item, and the true argument asks
 * for an animated move rather than a jump.
 */
package unnamed;

import dy.job.OneKeyJobSearchActivity;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

// 滚轮项点击事件监听器
public class WheelItemClickListener6 implements OnWheelClickedListener {
    final OneKeyJobSearchActivity activity;

    public WheelItemClickListener6(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(WheelView wheel, int itemIndex) {

        wheel.setCurrentItem(itemIndex,true);
    }
}
