/*
 * Marks the start and end of a drag on the activity's editing flag for two offset wheels. When
 * scrolling finishes, it writes each wheel's item index plus the offset into its text field.
 * WheelOffsetChangedListener skips updates while the flag is set.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

//岗位条件
public class WheelOffsetScrollListener implements OnWheelScrollListener
{
   final AddRecruitActivityV2 activity;
   final WheelView wheelView;
   final int offset;
   final WheelView secondWheel;
   final TextView textView;
   final TextView secondTextView;

   public WheelOffsetScrollListener(AddRecruitActivityV2 addrecruitactivityv2, 
   WheelView wheelview, int i, WheelView wheelview2, TextView textview, 
   TextView textview2)
{
	activity = addrecruitactivityv2;
	wheelView = wheelview;
	offset = i;
	secondWheel = wheelview2;
	textView = textview;
	secondTextView = textview2;
}

@Override
public void onScrollingFinished(WheelView wheelview)
  {
	// Clearing the flag first lets later non-drag changes update the fields through the changed
	// listener.
	AddRecruitActivityV2.setEditing(activity, false);
    AddRecruitActivityV2.setHasChanged(activity,  true);
    AddRecruitActivityV2.setHasChanged(activity,  false);
    // Offset 16 with items 2 and 9 gives "18" and "25".
    int i = wheelView.getCurrentItem() + offset;
    int j = secondWheel.getCurrentItem() + offset;
    textView.setText(i+"");
    secondTextView.setText(j+"");
  }

@Override
public void onScrollingStarted(WheelView wheelview)
  {
	  AddRecruitActivityV2.setEditing(activity,  true);
  }
}
