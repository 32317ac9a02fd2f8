/*
 * Shows the positions of two wheels, each shifted by a fixed offset, in two text fields whenever a
 * wheel changes outside a drag. Both fields are rewritten whichever wheel fired.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

//岗位条件
public class WheelOffsetChangedListener implements OnWheelChangedListener {
   final AddRecruitActivityV2 activity;
   final WheelView wheelView;
   final int offset;
   final WheelView secondWheel;
   final TextView textView;
   final TextView secondTextView;

   public WheelOffsetChangedListener(
   AddRecruitActivityV2 addrecruitactivityv2, WheelView wheelview, int i, 
   WheelView wheelview2, TextView textview, TextView textview2) {
	activity = addrecruitactivityv2;
	wheelView = wheelview;
	offset = i;
	secondWheel = wheelview2;
	textView = textview;
	secondTextView = textview2;
}

@Override
public void onChanged(WheelView wheelview, int i, int j)
  {
	  // Editing is true while a drag runs, so only the final position written by
	  // WheelOffsetScrollListener is shown then.
	  if(!AddRecruitActivityV2.isEditing(activity)){
		  AddRecruitActivityV2.setHasChanged(activity, true);
		  AddRecruitActivityV2.setHasChanged(activity,  false);
		  // With offset 16, item 0 shows "16" and item 4 shows "20".
		  int  i1=wheelView.getCurrentItem() + offset;
		  int j1=secondWheel.getCurrentItem() + offset;
		  textView.setText(i1+"");
		  secondTextView.setText(j1+"");
	  }
  }
}
