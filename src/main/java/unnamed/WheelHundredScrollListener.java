/*
 * Tracks drag state for two hundred-step wheels. Scroll start sets the activity's editing flag.
 * Scroll end clears it and writes each wheel's item index times 100 into its text field. The flag
 * suppresses WheelHundredChangedListener while a drag is running.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelScrollListener;
import kankan.wheel.widget.WheelView;

public class WheelHundredScrollListener implements OnWheelScrollListener
{
   final AddRecruitActivityV2 activity;
   final WheelView wheelView;
   final WheelView secondWheel;
   final TextView textView;
   final TextView secondTextView;

   public WheelHundredScrollListener(AddRecruitActivityV2 addrecruitactivityv2, 
   WheelView wheelview, WheelView wheelview2, TextView textview, 
   TextView textview2)
{
	activity = addrecruitactivityv2;
	wheelView = wheelview;
	secondWheel = wheelview2;
	textView = textview;
	secondTextView = textview2;
}

@Override
public void onScrollingFinished(WheelView paramWheelView)
  {
		  // Cleared before writing, so later non-drag changes update the text through the changed
		  // listener again.
		  AddRecruitActivityV2.setEditing(activity, false);
		  AddRecruitActivityV2.setHasChanged(activity, true);
		  AddRecruitActivityV2.setHasChanged(activity, false);
		    // Item 12 gives "1200"; item 0 gives "0".
		    int i = 100 * wheelView.getCurrentItem();
		    int j = 100 * secondWheel.getCurrentItem();
		    textView.setText(String.valueOf(i));
		    secondTextView.setText(String.valueOf(j));
		    return;
  }

@Override
public void onScrollingStarted(WheelView paramWheelView)
  {
	  AddRecruitActivityV2.setEditing(activity, true);
  }
}
