/*
 * Phone-state listener that copies cell location, service state, operator codes and signal
 * strength into the com.aps.ac service, then calls the superclass handler for each event.
 */
package unnamed;

import android.telephony.CellLocation;
import android.telephony.PhoneStateListener;
import android.telephony.ServiceState;
import android.telephony.SignalStrength;

public final class ServiceCellListener extends PhoneStateListener {
    private com.aps.ac service;

    private ServiceCellListener(com.aps.ac service) {
        this.service = service;
    }

    ServiceCellListener(com.aps.ac service, byte unused) {
        this(service);
    }

    @Override
    public final void onCellLocationChanged(CellLocation location) {
        // The time of the change is recorded before the new location is stored.
        com.aps.ac.b(this.service, System.currentTimeMillis());
        com.aps.ac.a(this.service, location);
        super.onCellLocationChanged(location);
    }

    @Override
    public final void onServiceStateChanged(ServiceState state) {
        // State 0 is ServiceState.STATE_IN_SERVICE; operator codes are read only in that state.
        if(state.getState() == 0) {
            com.aps.ac.a(this.service, true);
            // The array from com.aps.ac.a must hold at least two numeric strings. A non-numeric
            // part throws NumberFormatException, and a shorter array throws
            // ArrayIndexOutOfBoundsException.
            String[] operatorParts = com.aps.ac.a(com.aps.ac.f(this.service));
            com.aps.ac.a(this.service, Integer.parseInt(operatorParts[0]));
            com.aps.ac.b(this.service, Integer.parseInt(operatorParts[1]));
        } else {
            com.aps.ac.a(this.service, false);
        }

        super.onServiceStateChanged(state);
    }

    @Override
    public final void onSignalStrengthsChanged(SignalStrength strength) {
        // When ac.g is true, the CDMA dBm is stored directly. Otherwise the GSM ASU value is
        // stored and then replaced: 99 (unknown) becomes -1, and anything else becomes 2*asu -
        // 113, so ASU 20 gives -73.
        if(com.aps.ac.g(this.service)) {
            com.aps.ac.c(this.service, strength.getCdmaDbm());
        } else {
            com.aps.ac.c(this.service, strength.getGsmSignalStrength());
            if(com.aps.ac.h(this.service) == 99) {
                com.aps.ac.c(this.service, -1);
            } else {
                com.aps.ac.c(this.service, 2 * com.aps.ac.h(this.service) - 113);
            }
        }

        super.onSignalStrengthsChanged(strength);
    }
}
