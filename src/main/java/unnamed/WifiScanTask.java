/*
 * Timer task that calls startScan on the object from com.aps.ac.c, the same object
 * WifiScanReceiver reads results from, and does nothing when that object is null.
 */
package unnamed;

import java.util.TimerTask;

final class WifiScanTask extends TimerTask {
    private WifiScanReceiver receiver;

    WifiScanTask(WifiScanReceiver receiver) {
        this.receiver = receiver;
    }

    @Override
    public final void run() {
        if (com.aps.ac.c(receiver.service) != null) {
            com.aps.ac.c(receiver.service).startScan();
        }
    }

}
