/*
 * Location listener that accepts only fixes from the "gps" provider and passes them on to the
 * com.aps.s locator. Speed is compared with two thresholds from com.aps.s to pick one of three
 * values. The chosen value goes to com.aps.aq.a, and ten times it goes to com.aps.aq.b. An
 * accepted fix has its time overwritten with the current clock before it is stored.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class GpsLocationListener implements LocationListener {
    private com.aps.s locator;

    public GpsLocationListener(com.aps.s locator) {
        this.locator = locator;
    }

    /**
     * Bounds are exclusive, so a fix at exactly 90.0 latitude or 180.0 longitude is rejected.
     */
    private static boolean isValidGpsFix(Location location) {
        return location != null && "gps".equalsIgnoreCase(location.getProvider()) && location.getLatitude() > -90.0D && location.getLatitude() < 90.0D && location.getLongitude() > -180.0D && location.getLongitude() < 180.0D;
    }

    @Override
    public final void onLocationChanged(Location location) {
        if(location != null) {
            if(isValidGpsFix(location)) {
                // The first threshold exceeded wins, g before i, otherwise k is used; for example,
                // if h() returned 5, aq.a would get 5 and aq.b would get 50.
                if(location.getSpeed() > com.aps.s.g()) {
                    com.aps.aq.a(com.aps.s.h());
                    com.aps.aq.b(10 * com.aps.s.h());
                } else if(location.getSpeed() > com.aps.s.i()) {
                    com.aps.aq.a(com.aps.s.j());
                    com.aps.aq.b(10 * com.aps.s.j());
                } else {
                    com.aps.aq.a(com.aps.s.k());
                    com.aps.aq.b(10 * com.aps.s.k());
                }

                com.aps.s.b(this.locator).a();
                isValidGpsFix(location);
                if(com.aps.s.b(this.locator).a() && isValidGpsFix(location)) {
                    // The fix time is replaced with wall-clock time, and the locator records a
                    // separately read, nearly identical instant.
                    location.setTime(System.currentTimeMillis());
                    com.aps.s.a(this.locator, System.currentTimeMillis());
                    com.aps.s.a(this.locator, location);
                    // When com.aps.s.c is false the fix is passed on with 0; otherwise only a text
                    // message is passed.
                    if(!com.aps.s.c(this.locator)) {
                        com.aps.s.a(this.locator, location, 0);
                    } else {
                        com.aps.s.a(this.locator, "new location in indoor collect");
                    }
                }
            }

        }
    }

    @Override
    public final void onProviderDisabled(String provider) {
    }

    @Override
    public final void onProviderEnabled(String provider) {
    }

    @Override
    public final void onStatusChanged(String provider, int status, Bundle extras) {
    }
}
