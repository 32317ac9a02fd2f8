/*
 * On a tap, animates the wheel to the clicked item index, which makes that item the wheel's
 * current selection.
 */
package unnamed;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

public class WheelItemTapListener implements OnWheelClickedListener {
   final AddRecruitActivityV2 activity;

   public WheelItemTapListener(AddRecruitActivityV2 addrecruitactivityv2) {
      activity = addrecruitactivityv2;
   }

   @Override
   public void onItemClicked(WheelView wheelview, int i) {
      wheelview.setCurrentItem(i, true);
   }
}
