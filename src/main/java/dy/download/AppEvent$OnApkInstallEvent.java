/*
 * Carries its AppsItem in a public final field, set once.
 */
package dy.download;

import dy.bean.AppsItem;

/**
 * EventBus 事件：开始安装。
 */
public class AppEvent$OnApkInstallEvent {

	public final AppsItem item;

	public AppEvent$OnApkInstallEvent(AppsItem item) {
		this.item = item;
	}
}
