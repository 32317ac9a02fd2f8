/*
 * Immutable: the AppsItem is set once by the constructor and read through getItem.
 */
package dy.download;

import dy.bean.AppsItem;

/**
 * EventBus 事件：下载进度有变化。
 */
public class AppEvent$OnDownloadingEvent {

	private final AppsItem item;

	public AppEvent$OnDownloadingEvent(AppsItem item) {
		this.item = item;
	}

	public AppsItem getItem() {
		return item;
	}
}
