/*
 * Node of a doubly linked list of runnables, backed by a static free list that reuses recycled
 * nodes. obtain pops a pooled node or allocates a new one, insertAfter splices a node in, find
 * searches forward using null-safe equals, and recycle unlinks the node, clears it and returns it
 * to the pool.
 */
package unnamed;

public class PooledRunnableTask {
	PooledRunnableTask next, prev;
	public RecyclingRunnable wrapper;
	Runnable runnable;
	static PooledRunnableTask sPool;
	static int sPoolSize;

	public PooledRunnableTask(Runnable runnable) {
		this.runnable = runnable;
	}

	public void recycle() {
		if (prev != null) {
			prev.next = next;
		}
		if (next != null) {
			next.prev = prev;
		}
		prev = null;
		runnable = null;
		wrapper = null;
		synchronized (PooledRunnableTask.class) {
			// The check runs before the increment, so the pool can hold up to 16 nodes; beyond
			// that a recycled node is not kept.
			if (sPoolSize <= 15) {
				this.next = sPool;
				sPool = this;
				sPoolSize++;
			}
		}
	}

	public void insertAfter(PooledRunnableTask task) {
		if (next != null) {
			next.prev = task;
		}
		task.next = next;
		next = task;
		task.prev = this;
	}

	public PooledRunnableTask find(Runnable runnable) {
		for (PooledRunnableTask task = this; task != null; task = task.next) {
			if (task.runnable == null ? runnable == null : task.runnable
					.equals(runnable)) {
				return task;
			}
		}
		return null;
	}

	public static PooledRunnableTask obtain(Runnable runnable) {
		PooledRunnableTask pooled = null;
		synchronized (PooledRunnableTask.class) {
			if (sPool != null) {
				pooled = sPool;
				sPool = sPool.next;
				sPoolSize--;
			}
		}

		if (pooled != null) {
			pooled.runnable = runnable;
		} else {
			pooled = new PooledRunnableTask(runnable);
		}
		return pooled;
	}
}
