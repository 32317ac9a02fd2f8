/*
 * Mirrors two wheels into two text fields as multiples of 100 whenever a wheel changes outside a
 * drag. textView follows wheelView and secondTextView follows secondWheel. Both fields are
 * rewritten whichever wheel fired.
 */
package unnamed;

import android.widget.TextView;

import dy.dz.AddRecruitActivityV2;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelHundredChangedListener implements
      OnWheelChangedListener
{
   final AddRecruitActivityV2 activity;
   final WheelView wheelView;
   final WheelView secondWheel;
   final TextView textView;
   final TextView secondTextView;

   public WheelHundredChangedListener(
   AddRecruitActivityV2 addrecruitactivityv2, WheelView wheelview, 
   WheelView wheelview2, TextView textview, TextView textview2)
{
	activity = addrecruitactivityv2;
	wheelView = wheelview;
	secondWheel = wheelview2;
	textView = textview;
	secondTextView = textview2;
}

  @Override
  public void onChanged(WheelView paramWheelView, int paramInt1, int paramInt2)
  {
	  // The editing flag is true during a drag, so intermediate positions are skipped here and
	  // WheelHundredScrollListener writes the final values.
	  if(!AddRecruitActivityV2.isEditing(activity)){
		  AddRecruitActivityV2.setHasChanged(activity,  true);
		  AddRecruitActivityV2.setHasChanged(activity, false);
		    // Item index 3 is shown as "300".
		    int i = 100 * wheelView.getCurrentItem();
		    int j = 100 *secondWheel.getCurrentItem();
		    this.textView.setText(String.valueOf(i));
		    this.secondTextView.setText(String.valueOf(j));
	  }

  }
}
