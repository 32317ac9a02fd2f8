/*
 * Moves a wheel to the tapped item with animation, so a tap selects an item just as scrolling to
 * it would.
 */
package unnamed;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelClickedListener;
import kankan.wheel.widget.WheelView;

//岗位条件
public class WheelItemClickListener implements OnWheelClickedListener
{
   final AddRecruitActivityV2 activity;

   public WheelItemClickListener(AddRecruitActivityV2 addrecruitactivityv2)
{
	activity = addrecruitactivityv2;
}

@Override
public void onItemClicked(WheelView wheelview, int i)
  {
	wheelview.setCurrentItem(i, true);
  }
}
