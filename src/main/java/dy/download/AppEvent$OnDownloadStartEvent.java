/*
 * Immutable: the AppsItem is set once by the constructor and read through getItem.
 */
package dy.download;

import dy.bean.AppsItem;

/**
 * EventBus 事件：开始下载。
 */
public class AppEvent$OnDownloadStartEvent {

	private final AppsItem item;

	public AppEvent$OnDownloadStartEvent(AppsItem item) {
		this.item = item;
	}

	public AppsItem getItem() {
		return item;
	}
}
