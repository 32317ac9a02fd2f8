/*
 * Runs one step of the ring scan for each message whose what is 1. The step uses a counter kept on
 * the activity as an index into the ring image ids.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.dz.ScanPeopleNearbyActivity;

public class ScanCycleHandler extends Handler
{
	final ScanPeopleNearbyActivity activity;
	public ScanCycleHandler(ScanPeopleNearbyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message paramMessage)
	{
		switch (paramMessage.what)
		{
			case 1:
				// Below the array length, the ring at that index animates. At the length, no ring
				// animates and the counter is set to 0. incrementScanCount runs in both cases, so
				// after a reset the next step reads the value it leaves, not 0.
				if (ScanPeopleNearbyActivity.getScanCount(activity) < ScanPeopleNearbyActivity.getRingImageIds(activity).length)
				{
					ScanPeopleNearbyActivity.startScaleAnimation(activity,ScanPeopleNearbyActivity.getRingImageIds(activity)[ScanPeopleNearbyActivity.getScanCount(activity)]);
				}
				else
				{
					ScanPeopleNearbyActivity.setScanCount(activity,0);
				}
				
				ScanPeopleNearbyActivity.incrementScanCount(activity);
				
				break;
		}
	}
}
