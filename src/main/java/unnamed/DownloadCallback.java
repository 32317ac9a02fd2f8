/*
 * Tracks one app's download through the t_install value of its AppsItem: 1 while downloading, 3
 * when finished, 4 when cancelled. Each change is posted on the default EventBus so the wall can
 * redraw. Finish and an unforced stop also drop the url from DownloadManager.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import dy.bean.AppsItem;
import dy.download.AppEvent$OnDownloadCancelEvent;
import dy.download.AppEvent$OnDownloadFinishEvent;
import dy.download.AppEvent$OnDownloadingEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils$DownloadListener;
import dy.job.AppTuiActivity$GridAdapter;

import java.io.File;

/**
 * Download callback of one app on the app wall: progress and the end of the download go to the
 * wall as EventBus events; a finished download opens its installer.
 */
public class DownloadCallback implements DownloadUtils$DownloadListener {

	final AppTuiActivity$GridAdapter adapter;
	final AppsItem item;
	final File file;
	/**
	 * Starts at 0, so the first progress callback always passes the 300 ms check and posts.
	 */
	private long lastProgressTime;

	public DownloadCallback(AppTuiActivity$GridAdapter adapter, AppsItem item, File file) {
		this.adapter = adapter;
		this.item = item;
		this.file = file;
	}

	@Override
	public void onStart(int siteId) {
	}

	@Override
	public void onProgress(int siteId, float progress) {
		// A cancelled item (4) takes no more progress; posts are throttled to one per 300 ms.
		if (item.t_install != 4 && System.currentTimeMillis() - lastProgressTime > 300) {
			item.t_install = 1;
			// Progress is truncated, for example 42.9 becomes 42.
			item.progress = (int) progress;
			lastProgressTime = System.currentTimeMillis();
			EventBus.getDefault().post(new AppEvent$OnDownloadingEvent(item));
		}
	}

	@Override
	public void onFinish() {
		// State and progress are set before posting, so subscribers see 3 and 100.
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new AppEvent$OnDownloadFinishEvent(item));
		// The url leaves the manager once the file is complete and before the installer opens.
		DownloadManager.remove(item.url);
		adapter.parentActivity.installApp(item);
	}

	@Override
	public void onCancel() {
		// The partial file is deleted in every cancel, whatever the item's state.
		file.delete();
		// A download that stopped on its own (not by the cancel button, which has already marked
		// the item 4) goes back to "download".
		if (item.t_install == 1) {
			item.t_install = 4;
			item.progress = 0;
			DownloadManager.remove(item.url);
			EventBus.getDefault().post(new AppEvent$OnDownloadCancelEvent(item));
		}
	}
}
