/*
 * Runnable that, when run, calls the owner's invoke with a value obtained from the owner's source
 * at that moment.
 */
package unnamed;

class DelayedInvokeRunnable implements Runnable {
    final CacheController owner;

    DelayedInvokeRunnable(CacheController owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.invoke(owner.source.obtain(), null, -1, 0);
    }
}
