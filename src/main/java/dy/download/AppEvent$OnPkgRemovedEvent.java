/*
 * Carries the removed file in a public final field, set once.
 */
package dy.download;

import java.io.File;

/**
 * EventBus 事件：下载目录里的安装包（或文件夹）被删掉了，应用列表要重新核对各项的状态。
 */
public class AppEvent$OnPkgRemovedEvent {

	public final File file;

	public AppEvent$OnPkgRemovedEvent(File file) {
		this.file = file;
	}
}
