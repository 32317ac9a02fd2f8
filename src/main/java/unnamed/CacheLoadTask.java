/*
 * Runnable that, when run, passes the controller owner's state, the stored text, a fixed -1 and
 * the stored value to the controller's process method.
 */
package unnamed;

class CacheLoadTask implements Runnable {
    final CacheController controller;
    final String text;
    final int value;

    CacheLoadTask(CacheController cacheController, String str, int i) {
        this.controller = cacheController;
        this.text = str;
        this.value = i;
    }

    @Override
    public void run() {
       this.controller.process(this.controller.owner.getState(), this.text, -1, this.value);
    }
}
