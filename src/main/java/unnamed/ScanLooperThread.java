/*
 * Thread that prepares a looper and hands the com.aps.ac service the looper, a new Timer and
 * freshly built cell and NMEA listeners, then loops. The listeners are built after Looper.prepare,
 * so anything they tie to the current thread's looper uses this one.
 */
package unnamed;

import android.location.GpsStatus;
import android.os.Looper;
import android.telephony.PhoneStateListener;

import java.util.Timer;

public final class ScanLooperThread extends Thread {
    private com.aps.ac service;

    public ScanLooperThread(com.aps.ac service, String name) {
        super(name);
        this.service = service;
    }

    @Override
    public final void run() {
        Looper.prepare();
        com.aps.ac.a(this.service, Looper.myLooper());
        com.aps.ac.a(this.service, new Timer());
        com.aps.ac.a(this.service, new ServiceCellListener(this.service, (byte)0));
        // Each listener is first stored, then read back through ac.a or ac.b and passed again
        // under its interface type, so the order within each pair matters.
        com.aps.ac.a(this.service, (PhoneStateListener) com.aps.ac.a(this.service));
        com.aps.ac.a(this.service, new NmeaForwarder(this.service, (byte)0));
        com.aps.ac.a(this.service, (GpsStatus.NmeaListener) com.aps.ac.b(this.service));
        Looper.loop();
    }
}
