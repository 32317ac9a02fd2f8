package dy;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import dy.server.AppServer;

import java.util.concurrent.Callable;

/** What the tests share: the app's requests pointed at the local replacement server, and waiting on them. */
public final class AppHarness {

    private AppHarness() {
    }

    /** Starts the replacement server and points the app's requests at it through the JVM's proxy setting. */
    public static void useServer() throws Exception {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(AppServer.start()));
    }

    /** Lets the request threads and the main looper run until the condition holds (at most 10 s). */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
        }
        throw new AssertionError("timed out");
    }
}
