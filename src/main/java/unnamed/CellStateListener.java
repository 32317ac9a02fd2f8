/*
 * Telephony listener that forwards cell-location, signal and service-state callbacks into a
 * com.aps.a collector through its static accessors. Signal readings are chosen by a switch on
 * com.aps.a.d, with -113 as the fallback value. Each handler catches and prints any Throwable, so
 * a failure does not propagate back into the telephony callback.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

public class CellStateListener extends PhoneStateListener {
    final com.aps.a collector;

    public CellStateListener(com.aps.a alistener) {
        this.collector = alistener;
    }

    @Override
    public void onCellLocationChanged(CellLocation cellLocation) {
        try {
            // Acts only on a non-null location, and only when com.aps.a.a(collector) returns
            // false.
            if (cellLocation != null && !com.aps.a.a(this.collector)) {
                if (com.aps.a.b(this.collector) != null) {
                    try {
                        // Prefers the location read fresh from com.aps.a.b. Its failure is caught
                        // here so that the fallback below still runs.
                        com.aps.a.a(this.collector, com.aps.a.b(this.collector).getCellLocation());
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
                // If nothing is stored yet, the location delivered by the callback is used
                // instead.
                if (com.aps.a.c(this.collector) == null) {
                    com.aps.a.a(this.collector, cellLocation);
                }
                com.aps.a.a(this.collector, com.aps.n.a());
            }
        } catch (Throwable th2) {
            th2.printStackTrace();
        }
    }

    @Override
    public void onSignalStrengthChanged(int i) {
        // -113 stays for any type other than 1 or 2; types 1 and 2 both pass the raw value through
        // com.aps.n.a.
        int i2 = -113;
        try {
            switch (com.aps.a.d(this.collector)) {
                case 1:
                    i2 = com.aps.n.a(i);
                    break;
                case 2:
                    i2 = com.aps.n.a(i);
                    break;
            }
            com.aps.a.a(this.collector, i2);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onSignalStrengthsChanged(SignalStrength signalStrength) {
        int cdmaDbm;
        try {
            switch (com.aps.a.d(this.collector)) {
                case 1:
                    cdmaDbm = com.aps.n.a(signalStrength.getGsmSignalStrength());
                    break;
                case 2:
                    // Type 2 uses the CDMA dBm reading directly, while type 1 converts the GSM
                    // strength through com.aps.n.a.
                    cdmaDbm = signalStrength.getCdmaDbm();
                    break;
                default:
                    cdmaDbm = -113;
                    break;
            }
            com.aps.a.a(this.collector, cdmaDbm);
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }

    @Override
    public void onServiceStateChanged(ServiceState serviceState) {
        try {
            // State 1 is ServiceState.STATE_OUT_OF_SERVICE: the list from com.aps.a.e is emptied
            // and -113 is stored through com.aps.a.b. State 0 (in service) and every other state
            // change nothing.
            switch (serviceState.getState()) {
                case 0:
                    break;
                case 1:
                    com.aps.a.e(this.collector).clear();
                    com.aps.a.b(this.collector, -113);
                    break;
                default:
                    break;
            }
        } catch (Throwable th) {
            th.printStackTrace();
        }
    }
}
