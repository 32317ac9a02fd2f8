/*
 * Immutable carrier of one package name, read through getPkg.
 */
package dy.download;

/**
 * EventBus 事件：有应用装好了。
 */
public class AppEvent$OnPkgAddedEvent {

	private final String pkg;

	public AppEvent$OnPkgAddedEvent(String pkg) {
		this.pkg = pkg;
	}

	public String getPkg() {
		return pkg;
	}
}
