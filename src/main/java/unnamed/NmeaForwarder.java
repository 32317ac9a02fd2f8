/*
 * NMEA listener that hands each sentence to the com.aps.ac service: first the timestamp through
 * ac.c, then the text through ac.a.
 */
package unnamed;

import android.location.GpsStatus;

public final class NmeaForwarder implements GpsStatus.NmeaListener {
    private com.aps.ac service;

    private NmeaForwarder(com.aps.ac service) {
        this.service = service;
    }

    /**
     * The byte parameter is ignored; it only selects this package-visible constructor.
     */
    NmeaForwarder(com.aps.ac service, byte unused) {
        this(service);
    }

    @Override
    public final void onNmeaReceived(long timestamp, String nmea) {
        com.aps.ac.c(this.service, timestamp);
        com.aps.ac.a(this.service, nmea);
    }
}
