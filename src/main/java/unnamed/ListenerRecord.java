/*
 * Holds the state for one component name: its side-channel service, whether it is bound, a list of
 * pending tasks, and a retry counter that starts at 0.
 */
package unnamed;

import android.content.ComponentName;
import android.support.v4.app.INotificationSideChannel;

import java.util.LinkedList;

class ListenerRecord {
    public final ComponentName componentName;
    public INotificationSideChannel service;
    public boolean isBound = false;

    public LinkedList<PendingTask> pendingTasks = new LinkedList<>();
    public int retryCount = 0;

    public ListenerRecord(ComponentName componentName) {
        this.componentName = componentName;
    }
}
