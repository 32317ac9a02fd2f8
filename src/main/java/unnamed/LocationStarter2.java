/*
 * Creates the activity's Baidu location client and registers the activity's listener. It starts
 * updates with GPS on, gcj02 coordinates and a 5000 ms scan span, then asks for an immediate fix.
 * Each run replaces the client field with a new client.
 */
package unnamed;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import dy.job.MerchantListActivity;

public class LocationStarter2 implements Runnable {
    final MerchantListActivity activity;

    public LocationStarter2(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        this.activity.mLocationClient = new LocationClient(this.activity.getApplicationContext());
        this.activity.mLocationClient.registerLocationListener(this.activity.myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("gcj02");
        option.setScanSpan(5000);
        this.activity.mLocationClient.setLocOption(option);
        this.activity.mLocationClient.start();
        this.activity.mLocationClient.requestLocation();
    }
}
