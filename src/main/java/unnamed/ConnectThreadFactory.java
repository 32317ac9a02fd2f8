/*
 * Creates threads whose runnables prepare a Looper before running their task, and numbers each
 * thread name with a counter that starts at 1.
 */
package unnamed;

import io.rong.imkit.RongContext;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class ConnectThreadFactory implements ThreadFactory  {

    final RongContext context;
    private final AtomicInteger threadCount;

    public ConnectThreadFactory(RongContext context) {
        this.context = context;
        threadCount = new AtomicInteger(1);
    }

    @Override
    public Thread newThread(Runnable r) {
        // getAndIncrement returns the counter and then bumps it in one atomic step, so threads are
        // named "ConnectTask #1", "#2" and so on, even when calls overlap.
        return new Thread(new ConnectLooperRunnable(this, r),
                "ConnectTask #" + threadCount.getAndIncrement());
    }
}
