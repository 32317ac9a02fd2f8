/*
 * Sets up Globals, then builds a Downloader and starts its thread. The result is not registered in
 * DownloadManager here.
 */
package dy.download;

import android.content.Context;

import java.io.File;

public class DownloadUtils {

	/**
	 * 在后台线程把 url 下载到 file，返回正在进行的下载（可取消）。
	 */
	public static Downloader start(Context context, File file, String url, DownloadUtils$DownloadListener listener) {
		Globals.init(context);
		Downloader downloader = new Downloader(url, file, listener);
		downloader.start();
		return downloader;
	}
}
