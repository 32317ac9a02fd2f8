/*
 * Carries its AppsItem in a private final field, read through getItem.
 */
package dy.download;

import dy.bean.AppsItem;

/**
 * EventBus 事件：应用已启动。
 */
public class AppEvent$OnApkStartEvent {

	private final AppsItem item;

	public AppEvent$OnApkStartEvent(AppsItem item) {
		this.item = item;
	}

	public AppsItem getItem() {
		return item;
	}
}
