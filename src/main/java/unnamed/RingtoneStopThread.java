/*
 * Waits three seconds, then calls stop if isPlaying is true; any exception, including
 * interruption, is ignored.
 */
package unnamed;

import com.easemob.chat.EMNotifier;

public class RingtoneStopThread extends Thread {
	final EMNotifier notifier;

	public RingtoneStopThread(EMNotifier notifier) {
		this.notifier = notifier;
	}

	public void run() {
		try {
			Thread.sleep(3000L);
			if (EMNotifier.a.isPlaying())
				EMNotifier.a.stop();
		} catch (Exception ve) {
		}
	}
}
