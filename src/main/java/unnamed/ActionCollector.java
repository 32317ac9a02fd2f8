/*
 * Declares a callback that receives notification actions, one call per action.
 */
package unnamed;

import android.support.v4.app.NotificationCompatBase;

public interface ActionCollector {
	public void addAction(NotificationCompatBase.Action action);
}
