/*
 * Broadcast receiver that, on each scan-results broadcast, copies the results into the service's
 * list and schedules the next scan. It acts only when the objects from ac.c, ac.d and ac.e all
 * exist. Under a lock on this receiver, the list is cleared, the time is recorded and the list is
 * refilled. Then the old Timer is cancelled and a new one runs a WifiScanTask once, after the
 * delay from ac.y.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.ScanResult;

import java.util.List;
import java.util.Timer;

public final class WifiScanReceiver extends BroadcastReceiver{  //WIFI扫描接收器
    final com.aps.ac service;

    private WifiScanReceiver(com.aps.ac service) {
        this.service = service;
    }

    public WifiScanReceiver(com.aps.ac service, byte unused) {
        this(service);
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        if(context != null && intent != null && com.aps.ac.c(this.service) != null
                && com.aps.ac.d(this.service) != null && com.aps.ac.e(this.service) != null) {
            if(intent.getAction() != null && "android.net.wifi.SCAN_RESULTS".equals(intent.getAction())) {
                List scanResults = com.aps.ac.c(this.service).getScanResults();
                com.aps.ac.a(this.service, scanResults);
                // The lock is this receiver, so it orders only code that synchronizes on the same
                // instance.
                synchronized(this) {
                    com.aps.ac.e(this.service).clear();
                    com.aps.ac.a(this.service, System.currentTimeMillis());
                    if(scanResults != null && scanResults.size() > 0) {
                        for(int i = 0; i < scanResults.size(); ++i) {
                            ScanResult result = (ScanResult)scanResults.get(i);
                            com.aps.ac.e(this.service).add(result);
                        }
                    }
                }

                WifiScanTask scanTask = new WifiScanTask(this);

                // A cancelled java.util.Timer cannot schedule again, so a new Timer is made; any
                // WifiScanTask still pending from the previous broadcast is dropped with the old
                // one.
                if(com.aps.ac.d(this.service) != null) {
                    com.aps.ac.d(this.service).cancel();
                    com.aps.ac.a(this.service, (Timer)null);
                }

                com.aps.ac.a(this.service, new Timer());
                com.aps.ac.d(this.service).schedule(scanTask, com.aps.ac.y());
            }
        }

    }
}
