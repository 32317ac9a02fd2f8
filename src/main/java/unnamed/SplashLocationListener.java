/*
 * Receives a Baidu location fix during the splash screen and copies its latitude and longitude
 * into the activity's location info; once both are positive it stops the location client and saves
 * the coordinates and the address string to shared preferences.
 */
package unnamed;

import com.baidu.location.BDLocation;

import dy.activity.SplashActivity;
import dy.job.MyApplication.OnGetGpsData;
import dy.util.SharedPreferenceUtil;

public class SplashLocationListener implements OnGetGpsData{

	final SplashActivity activity;
	
	public SplashLocationListener(SplashActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onGetData(BDLocation location) {
		// Rejects a null fix and any coordinate equal to Double.MIN_VALUE before anything is
		// written.
		if (location != null
				&& location.getLatitude() != Double.MIN_VALUE
				&& location.getLongitude() != Double.MIN_VALUE) {

			SplashActivity.getLocationInfo(activity).curLat = location.getLatitude();
			SplashActivity.getLocationInfo(activity).curLng = location.getLongitude();
			// Only positive pairs are kept: 31.2 and 121.5 pass, while a negative latitude leaves
			// curLat set in memory but saves nothing and keeps the client running.
			if (SplashActivity.getLocationInfo(activity).curLat>0 && SplashActivity.getLocationInfo(activity).curLng>0) {
				if (activity.mLocationClient != null && activity.mLocationClient.isStarted()) {
					activity.mLocationClient.stop();
				}
				// Coordinates are saved as text through string concatenation, so 31.2 becomes
				// "31.2".
				SharedPreferenceUtil.putInfoString(activity, "curLat", SplashActivity.getLocationInfo(activity).curLat+"");
				SharedPreferenceUtil.putInfoString(activity, "curLng", SplashActivity.getLocationInfo(activity).curLng+"");
				// The address is written only when the fix carries one; otherwise any earlier
				// saved address stays.
				if (location.getAddrStr() != null) {
					SharedPreferenceUtil.putInfoString(activity, "address", location.getAddrStr()+"");
				}
			}
		}
	}

}
