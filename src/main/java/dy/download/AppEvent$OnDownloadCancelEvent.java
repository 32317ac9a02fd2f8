/*
 * Immutable: the AppsItem is set once by the constructor and read through getItem.
 */
package dy.download;

import dy.bean.AppsItem;

/**
 * EventBus 事件：下载已取消。
 */
public class AppEvent$OnDownloadCancelEvent {

	private final AppsItem item;

	public AppEvent$OnDownloadCancelEvent(AppsItem item) {
		this.item = item;
	}

	public AppsItem getItem() {
		return item;
	}
}
