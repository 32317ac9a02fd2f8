/*
 * Runnable that, when run, calls runDelayed on the CacheController it was given.
 */
package unnamed;

class DelayedTask implements Runnable {
	final CacheController task;

	DelayedTask(CacheController task) {
		this.task = task;
	}

	@Override
	public void run() {
		this.task.runDelayed();
	}
}
