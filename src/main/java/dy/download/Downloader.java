/*
 * Runs one download on a thread of its own: it opens the URL, streams into file.tmp while
 * reporting progress, then moves the finished temp file into place. cancel only sets a flag that
 * the copy loop checks between blocks. Success ends with onFinish; cancellation and any
 * IOException end with onCancel after the temp file is deleted.
 */
package dy.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 一个文件的 HTTP 下载，在自己的线程里进行；先写到 .tmp 文件，下完再改名为目标文件。
 */
public class Downloader implements Runnable {

	private static final String TAG = "Downloader";
	/** 只有一个下载源。 */
	private static final int SITE_ID = 0;

	private final String url;
	private final File file;
	private final DownloadUtils$DownloadListener listener;
	/**
	 * Written by cancel on another thread and read by the copy loop, hence volatile.
	 */
	private volatile boolean cancelled;

	Downloader(String url, File file, DownloadUtils$DownloadListener listener) {
		this.url = url;
		this.file = file;
		this.listener = listener;
	}

	void start() {
		new Thread(this, "download " + file.getName()).start();
	}

	public void cancel() {
		cancelled = true;
	}

	@Override
	public void run() {
		File tmp = new File(file.getPath() + ".tmp");
		HttpURLConnection conn = null;
		try {
			File dir = file.getParentFile();
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			conn = (HttpURLConnection) new URL(url).openConnection();
			// Timeouts are in milliseconds: 15s to connect and 30s between reads. Expiry throws an
			// IOException, which ends in onCancel.
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(30000);
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode() + " for " + url);
			}
			// -1 when the server sends no length, in which case progress is reported only as the
			// final 100.
			long total = conn.getContentLength();
			listener.onStart(SITE_ID);
			InputStream in = conn.getInputStream();
			OutputStream out = new FileOutputStream(tmp);
			try {
				byte[] buf = new byte[8192];
				long done = 0;
				int reported = -1;
				for (int n; !cancelled && (n = in.read(buf)) > 0; ) {
					out.write(buf, 0, n);
					done += n;
					// Told once per whole percent, not once per block.
					if (total > 0 && (int) (done * 100 / total) != reported) {
						// Example: with total 200000, after two 8192-byte blocks done is 16384,
						// giving 8 and onProgress 8.192.
						reported = (int) (done * 100 / total);
						listener.onProgress(SITE_ID, done * 100f / total);
					}
				}
			} finally {
				out.close();
				in.close();
			}
			if (cancelled) {
				tmp.delete();
				listener.onCancel();
				return;
			}
			// The old file is removed first because File.renameTo may fail onto an existing target
			// on some platforms.
			if (file.exists()) {
				file.delete();
			}
			if (!tmp.renameTo(file)) {
				throw new IOException("cannot move " + tmp + " to " + file);
			}
			listener.onProgress(SITE_ID, 100f);
			listener.onFinish();
		} catch (IOException e) {
			Log.e(TAG, "download failed: " + url, e);
			tmp.delete();
			listener.onCancel();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
