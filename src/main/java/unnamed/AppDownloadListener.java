/*
 * Download callback that copies progress into an app item and broadcasts it on the default
 * EventBus, at most one progress event per 300 ms. On finish it marks the item complete with
 * progress 100, posts a finish event, removes the URL from DownloadManager and hands the item back
 * to the activity. On cancel it deletes the partial file.
 */
package unnamed;

import de.greenrobot.event.EventBus;

import dy.bean.AppsItem;
import dy.download.AppEvent$OnDownloadFinishEvent;
import dy.download.AppEvent$OnDownloadingEvent;
import dy.download.DownloadManager;
import dy.download.DownloadUtils$DownloadListener;
import dy.job.TaskActivity;

import java.io.File;

public class AppDownloadListener implements DownloadUtils$DownloadListener {

	final TaskActivity activity;
	final AppsItem item;
	final File file;
	/**
	 * Time of the last posted progress event; it starts at 0, so the first callback passes the 300
	 * ms check.
	 */
	private long lastProgressTime;

	public AppDownloadListener(TaskActivity activity, AppsItem item, File file) {
		this.activity = activity;
		this.item = item;
		this.file = file;
	}

	@Override
	public void onStart(int siteId) {

	}

	@Override
	public void onProgress(int siteId, float progress) {
		// An item whose status is already 4 is left untouched and gets no progress events.
		if (item.t_install != 4) {
			if (System.currentTimeMillis() - lastProgressTime > 300) {
				item.t_install = 1;
				item.progress = (int) progress;
				lastProgressTime = System.currentTimeMillis();
				EventBus.getDefault().post(new AppEvent$OnDownloadingEvent(item));
			}
		}
	}

	@Override
	public void onFinish() {
		item.t_install = 3;
		item.progress = 100;
		EventBus.getDefault().post(new AppEvent$OnDownloadFinishEvent(item));
		DownloadManager.remove(item.url);
		TaskActivity.onDownloadFinished(activity,item);
	}

	@Override
	public void onCancel() {
		file.delete();
	}

}
