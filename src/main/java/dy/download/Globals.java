/*
 * Set once per process, for example from DownloadUtils.start. Later calls return at once, so the
 * first directory chosen stays.
 */
package dy.download;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 下载模块的全局设置：应用的上下文和下载目录（应用自己的 Download 文件夹，文件管理页浏览的也是它）。
 */
public class Globals {

	static Context context;
	static File downloadDir;

	public static synchronized void init(Context context) {
		if (Globals.context != null) {
			return;
		}
		Globals.context = context.getApplicationContext();
		File dir = Globals.context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
		// getExternalFilesDir gives null when shared storage is unavailable; internal storage is
		// the fallback.
		if (dir == null) {
			dir = new File(Globals.context.getFilesDir(), "download");
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		downloadDir = dir;
	}
}
