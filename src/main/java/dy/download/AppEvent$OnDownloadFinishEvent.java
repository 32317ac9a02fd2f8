/*
 * Immutable: the AppsItem is set once by the constructor and read through getItem.
 */
package dy.download;

import dy.bean.AppsItem;

/**
 * EventBus 事件：下载完成。
 */
public class AppEvent$OnDownloadFinishEvent {

	private final AppsItem item;

	public AppEvent$OnDownloadFinishEvent(AppsItem item) {
		this.item = item;
	}

	public AppsItem getItem() {
		return item;
	}
}
