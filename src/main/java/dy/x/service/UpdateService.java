/*
 * Downloads an update package in the background and hands it to the installer. onStartCommand
 * records the URL and target file, then starts a thread built with this service.
 * downloadUpdateFile streams the response body to disk and sends progress percentages to
 * DownloadNotificationService. In every outcome it clears the downloading flag and stops the
 * service. The static getters expose the URL and file fields, which are set before the thread
 * starts.
 */
package dy.x.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import dy.download.ApkUtils;
import dy.event.DownloadNotificationService;
import dy.util.ApkUpdate;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import unnamed.UpdateDownloadRunnable;

/**
 * 后台下载新版本：extras update_url（下载地址）和 update_version（版本号）。安装包存到
 * ApkUpdate 的目录下，文件名为 版本号 + "dy.apk"；下载进度显示在通知栏，下完打开安装界面。
 */
public class UpdateService extends Service {

	private static final String TAG = "UpdateService";

	private String updateUrl;
	private File apkDir;
	private File apkFile;
	/**
	 * True from the start of a download until downloadUpdateFile finishes, whether it succeeds or
	 * fails.
	 */
	private boolean downloading;

	public static File getApkDir(UpdateService service) {
		return service.apkDir;
	}

	public static File getApkFile(UpdateService service) {
		return service.apkFile;
	}

	public static String getUpdateUrl(UpdateService service) {
		return service.updateUrl;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// One download at a time; a second start while downloading is ignored.
		if (intent != null && !downloading && intent.getStringExtra("update_url") != null) {
			downloading = true;
			updateUrl = intent.getStringExtra("update_url");
			apkDir = ApkUpdate.getApkDir();
			// The file name is the version extra followed by dy.apk, for example 2.1dy.apk.
			apkFile = new File(apkDir, intent.getStringExtra("update_version") + "dy.apk");
			new Thread(new UpdateDownloadRunnable(this)).start();
		} else if (!downloading) {
			// An intent without a URL, arriving when no download is running, stops the service for
			// this start.
			stopSelf(startId);
		}
		// The service is not sticky, so if the process is killed it is not restarted with a null
		// intent.
		return START_NOT_STICKY;
	}

	/**
	 * Downloads url into file on the calling thread, then opens the installer and stops the
	 * service. A failed download leaves no file behind.
	 */
	public void downloadUpdateFile(String url, File file) throws IOException {
		HttpURLConnection conn = null;
		boolean done = false;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			// getContentLength returns -1 when the length is unknown; progress then stays at 0
			// until the final 100.
			long total = conn.getContentLength();
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(file);
			try {
				byte[] buf = new byte[8192];
				long read = 0;
				int shown = -1;
				for (int n; (n = in.read(buf)) > 0; ) {
					out.write(buf, 0, n);
					read += n;
					int percent = total > 0 ? (int) (read * 100 / total) : 0;
					// The notification follows in steps of 5%.
					if (percent / 5 != shown / 5 && percent < 100) {
						shown = percent;
						showProgress(percent);
					}
				}
			} finally {
				out.close();
				in.close();
			}
			// done is set only after both streams have closed cleanly, so a failed read, write or
			// close leads the outer finally to delete the partial file.
			done = true;
			showProgress(100);
			// If install throws, done is already true, so the downloaded file is kept.
			ApkUtils.install(this, file);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
			if (!done) {
				Log.e(TAG, "update download failed: " + url);
				file.delete();
			}
			// The flag is cleared in every outcome, so a later start command can begin a new
			// download.
			downloading = false;
			stopSelf();
		}
	}

	private void showProgress(int percent) {
		Intent intent = new Intent(this, DownloadNotificationService.class);
		// The file name serves as the notification title; apkFile is set in onStartCommand before
		// the thread starts.
		intent.putExtra("title", apkFile.getName());
		intent.putExtra("progress", percent);
		startService(intent);
	}
}
