/*
 * Runs on the timer thread and posts a what-1 message to the activity's scan handler, so the ring
 * step runs on that handler's thread.
 */
package unnamed;

import android.os.Message;

import dy.dz.ScanPeopleNearbyActivity;

import java.util.TimerTask;

/**
 * 轮询任务
 */
public class ScanPollTask extends TimerTask
{
	final ScanPeopleNearbyActivity activity;
	ScanPollTask(ScanPeopleNearbyActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void run()
	{
		Message message = new Message();
		message.what = 1;
		ScanPeopleNearbyActivity.getScanHandler(activity).sendMessage(message);// 交给UI线程的handler处理
	}
}
