/*
 * A ScanPollTask built from a ScanAnimationListener. It takes that listener's activity, and its
 * run posts the same what-1 message to the scan handler.
 */
package unnamed;

import android.os.Message;

import dy.dz.ScanPeopleNearbyActivity;

class ScanRepeatTask extends ScanPollTask
{
	final ScanAnimationListener owner;
	ScanRepeatTask(ScanAnimationListener owner)
	{
		super(owner.activity);
		this.owner = owner;
	}
	
	@Override
	public void run()
	{
		Message message = new Message();
		message.what = 1;
		ScanPeopleNearbyActivity.getScanHandler(owner.activity).sendMessage(message);
	}
}
