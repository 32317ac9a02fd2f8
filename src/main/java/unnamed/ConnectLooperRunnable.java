/*
 * Wraps a task so it runs on a thread that first gets its own Looper, which lets the task create
 * Handlers on that thread.
 */
package unnamed;

import android.os.Looper;

class ConnectLooperRunnable implements Runnable {

    final ConnectThreadFactory factory;
    final Runnable task;

    ConnectLooperRunnable(ConnectThreadFactory factory, Runnable task) {
        this.factory = factory;
        this.task = task;
    }

    @Override
    public void run() {
        Looper.prepare();
        task.run();
    }

}
