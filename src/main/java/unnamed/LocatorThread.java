/*
 * Thread that builds a looper and registers the locator's listeners on it, so their callbacks
 * arrive on this thread. The order matters: the looper is stored first, a com.aps.am object is
 * created and added as both GPS-status and NMEA listener, and the handler is created on this
 * looper. Passive-provider updates are then requested at 1000 ms. Looper.loop blocks until the
 * looper quits.
 */
package unnamed;

import android.os.Looper;

import java.util.List;

public final class LocatorThread extends Thread {
    final com.aps.s locator;

    public LocatorThread(com.aps.s locator, String name) {
        super(name);
        this.locator = locator;
    }

    @Override
    public final void run() {
        Looper.prepare();
        com.aps.s.a(this.locator, Looper.myLooper());
        com.aps.s.a(this.locator, new com.aps.am(this.locator));
        com.aps.s.e(this.locator).addGpsStatusListener(com.aps.s.d(this.locator));
        com.aps.s.e(this.locator).addNmeaListener(com.aps.s.d(this.locator));
        com.aps.s.a(this.locator, new LocatorHandler(this));
        List<String> providers = com.aps.s.e(this.locator).getAllProviders();
        if(providers != null && providers.contains("gps")) {
            providers.contains("passive");
        }

        com.aps.s.e(this.locator).requestLocationUpdates("passive", 1000L, com.aps.s.l(), com.aps.s.f(this.locator));
        Looper.loop();
    }
}
