/*
 * Downloader always passes siteId 0 and sends onProgress 100 right before onFinish.
 */
package dy.download;

/**
 * 下载的回调，在下载线程上调用。progress 为百分比（0~100）。
 */
public interface DownloadUtils$DownloadListener {

	void onStart(int siteId);

	void onProgress(int siteId, float progress);

	void onFinish();

	/** 下载被取消或失败，文件未下完。 */
	void onCancel();
}
