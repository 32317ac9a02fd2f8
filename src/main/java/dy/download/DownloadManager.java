/*
 * Static registry of running Downloader objects in a ConcurrentHashMap, so threads can add, look
 * up and remove by URL without locking. Adding an existing URL replaces its entry, and nothing
 * here removes finished downloads on its own.
 */
package dy.download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 正在进行的下载，以下载地址为键。
 */
public class DownloadManager {

	private static final Map<String, Downloader> downloaders = new ConcurrentHashMap<String, Downloader>();

	/** 表在类加载时已建好，这里无须再做什么；下载在界面关闭后仍继续，不清空。 */
	public static void init() {
	}

	public static boolean exist(String url) {
		return downloaders.containsKey(url);
	}

	public static void add(String url, Downloader downloader) {
		downloaders.put(url, downloader);
	}

	/** 没有该地址的下载时为 null。 */
	public static Downloader getDownloader(String url) {
		return downloaders.get(url);
	}

	public static void remove(String url) {
		downloaders.remove(url);
	}
}
