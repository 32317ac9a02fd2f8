/*
 * Receives location fixes for MainActivity, copies latitude and longitude into the application
 * object and uploads them through updateMapLocation. It stops the location client after the first
 * fix in which both coordinates are non-zero.
 */
package dy.job;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;

public class MainActivity$MyLocationListener implements BDLocationListener {
	final MainActivity mainActivity;

	public MainActivity$MyLocationListener(final MainActivity mainActivity) {
		super();
		this.mainActivity = mainActivity;
	}

	@Override
	public void onReceiveLocation(final BDLocation it) {
		// A null fix is ignored.
		if (it != null) {
			this.mainActivity.app.curLat = it.getLatitude();
			this.mainActivity.app.curLng = it.getLongitude();
			// Every non-null fix is uploaded, even one with a zero coordinate. Such a fix leaves
			// the client running, so with the 5000 ms scan span another fix arrives about five
			// seconds later.
			this.mainActivity.updateMapLocation();
			// Stop once a usable fix has been received
			if ((this.mainActivity.app.curLat != 0 && this.mainActivity.app.curLng != 0)
					&& this.mainActivity.mLocationClient != null
					&& this.mainActivity.mLocationClient
							.isStarted()) {
				this.mainActivity.mLocationClient.stop();
			}
		}
	}

	public void onReceivePoi(final BDLocation location) {
	}
}
