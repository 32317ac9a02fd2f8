/*
 * Delivers one event and its data, both fixed at construction, by handing an iterator over that
 * event's list to EMNotifier. Nothing is dispatched when the event check fails or the event has no
 * list, and every step runs inside one synchronized block.
 */
package unnamed;

import com.easemob.EMNotifierEvent;
import com.easemob.chat.EMNotifier;

import java.util.Iterator;
import java.util.List;

public class NotifierDispatchTask implements Runnable {
	private final EMNotifierEvent.Event event;
	private final Object eventData;
	final EMNotifier notifier;

	public NotifierDispatchTask(EMNotifier notifier,
			EMNotifierEvent.Event event, Object eventData) {
		this.notifier = notifier;
		this.event = event;
		this.eventData = eventData;
	}

	public void run() {
		synchronized (EMNotifier.a(notifier)) {
			if (!EMNotifier.a(notifier, this.event))
				return;
			List list = (List) EMNotifier.a(notifier).get(this.event);
			if (list == null)
				return;
			Iterator it = list.iterator();
			EMNotifier.a(notifier, it, this.event, this.eventData);
		}
	}
}
