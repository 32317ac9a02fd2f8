/*
 * Runs a weakly held runnable after recycling its weakly held PooledRunnableTask. The runnable is
 * read before recycle clears the node, so it still runs; a reference that has been collected is
 * skipped.
 */
package unnamed;

import java.lang.ref.WeakReference;

public class RecyclingRunnable implements Runnable {
	private final WeakReference<Runnable> runnableRef;
	private final WeakReference<PooledRunnableTask> taskRef;

	public RecyclingRunnable(WeakReference<Runnable> runnable,
			WeakReference<PooledRunnableTask> task) {
		runnableRef = runnable;
		taskRef = task;
	}

	public void run() {
		Runnable runnable = runnableRef.get();
		PooledRunnableTask task = taskRef.get();
		if (task != null) {
			task.recycle();
		}
		if (runnable != null) {
			runnable.run();
		}
	}
}
