/*
 * Ties the scan timer to an animation's lifetime on the nearby screen. On start it stores a
 * ScanRepeatTask on the activity and runs it at once and then every second. On end, if the timer
 * exists, it cancels the stored task and schedules one ScanPollTask a second later. Both tasks
 * post message 1 to the scan handler, which steps the ring animation.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Animation.AnimationListener;

import dy.dz.ScanPeopleNearbyActivity;

import java.util.Date;

public class ScanAnimationListener implements AnimationListener
{
	final ScanPeopleNearbyActivity activity;
	public ScanAnimationListener(ScanPeopleNearbyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onAnimationStart(Animation arg0)
	{
		ScanPeopleNearbyActivity.setPendingTask(activity,new ScanRepeatTask(this));
		// 立即执行发送任务，每次间隔1秒
		ScanPeopleNearbyActivity.getTimer(activity).scheduleAtFixedRate(ScanPeopleNearbyActivity.getPendingTask(activity),new Date(),1000);
	}
	
	@Override
	public void onAnimationRepeat(Animation arg0)
	{
	}
	
	@Override
	public void onAnimationEnd(Animation arg0)
	{
		if (ScanPeopleNearbyActivity.getTimer(activity) != null)
		{
			if (ScanPeopleNearbyActivity.getPendingTask(activity) != null)
			{
				// Cancelling the task stops only its repeats, and the timer stays usable for the
				// new task.
				ScanPeopleNearbyActivity.getPendingTask(activity).cancel();
			}
			// 动画结束1秒后，重新轮询
			ScanPeopleNearbyActivity.setPendingTask(activity,new ScanPollTask(activity));
			// A one-shot schedule, so the poll task posts a single message.
			ScanPeopleNearbyActivity.getTimer(activity).schedule(ScanPeopleNearbyActivity.getPendingTask(activity),1000);
		}
	}
}
