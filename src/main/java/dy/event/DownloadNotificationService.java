/*
 * Shows download progress as one system notification, and every start intent replaces it with its
 * title and percentage. Below 100 the notification is ongoing with the download icon. At 100 or
 * more it becomes dismissible with the done icon, and a DownloadStopTimerTask is scheduled three
 * seconds later. One Timer per service instance is made on first need and cancelled in onDestroy.
 */
package dy.event;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import java.util.Timer;

import unnamed.DownloadStopTimerTask;

/**
 * 下载进度的通知（id 24）：extras title 和 progress（百分比）。到 100% 后通知留 3 秒，
 * 然后由 DownloadStopTimerTask 撤掉通知并停止本服务。
 */
public class DownloadNotificationService extends Service {

	private static final int NOTIFICATION_ID = 24;
	private static final String CHANNEL_ID = "download";

	private NotificationManager notificationManager;
	private Timer timer;

	public static NotificationManager getNotificationManager(DownloadNotificationService service) {
		return service.notificationManager;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		// Channels exist from API 26 on; older systems use the builder without a channel id below.
		if (Build.VERSION.SDK_INT >= 26) {
			notificationManager.createNotificationChannel(
					new NotificationChannel(CHANNEL_ID, "下载", NotificationManager.IMPORTANCE_LOW));
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	@SuppressWarnings("deprecation")
	public int onStartCommand(Intent intent, int flags, int startId) {
		// Nothing to show without an intent. START_NOT_STICKY means the system does not recreate
		// the service after killing it.
		if (intent == null) {
			return START_NOT_STICKY;
		}
		// A missing extra counts as 0. Progress 45 shows "45%" and a bar at 45 of 100. The value
		// is not clamped, so 120 shows "120%" with the done icon.
		int progress = intent.getIntExtra("progress", 0);
		Notification.Builder builder = Build.VERSION.SDK_INT >= 26
				? new Notification.Builder(this, CHANNEL_ID) : new Notification.Builder(this);
		builder.setSmallIcon(progress < 100 ? android.R.drawable.stat_sys_download
				: android.R.drawable.stat_sys_download_done)
				.setContentTitle(intent.getStringExtra("title"))
				.setContentText(progress + "%")
				.setProgress(100, progress, false)
				.setOngoing(progress < 100);
		// getNotification is the older name of build on Notification.Builder, hence the
		// deprecation suppression.
		notificationManager.notify(NOTIFICATION_ID, builder.getNotification());
		if (progress >= 100) {
			if (timer == null) {
				timer = new Timer();
			}
			// Each intent at 100 or more schedules one more task on the same timer.
			timer.schedule(new DownloadStopTimerTask(this), 3000);
		}
		return START_NOT_STICKY;
	}

	@Override
	public void onDestroy() {
		if (timer != null) {
			timer.cancel();
		}
		super.onDestroy();
	}
}
