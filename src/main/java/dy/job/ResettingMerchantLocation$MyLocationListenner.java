/*
 * Receives the repeated location fixes requested by ResettingMerchantLocation and writes them into
 * that activity's shared state. Every fix replaces the activity's bdLocation and, while no
 * merchant point is chosen yet, seeds merchantLatLng with the device position. Only the first fix
 * also refreshes the status panel, draws the marker, starts reverse geocoding, records the city
 * and pans the map; the activity's firstLocate flag gates this.
 */
package dy.job;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class ResettingMerchantLocation$MyLocationListenner implements BDLocationListener {

	/**
	 * Owning activity. Its package-private fields (mapView, bdLocation, firstLocate, baiduMap) are
	 * used directly, and its private state is reached through its static accessors.
	 */
	final ResettingMerchantLocation activity;

	public ResettingMerchantLocation$MyLocationListenner(ResettingMerchantLocation activity) {
		this.activity = activity;
	}

	@Override
	public void onReceiveLocation(BDLocation bdLocation) {
		// The activity's onDestroy nulls mapView, so fixes that arrive after teardown are dropped
		// here.
		if (bdLocation == null || activity.mapView == null)
			return;
		activity.bdLocation = bdLocation;
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(bdLocation.getRadius())
				.direction(100)
				.latitude(bdLocation.getLatitude())
				.longitude(bdLocation.getLongitude()).build();
		// On the first fix the merchant point equals the device position, unless a geocode result
		// or a setter has already filled it.
		if (ResettingMerchantLocation.getMerchantLatLng(activity) == null)
			ResettingMerchantLocation.setMerchantLatLng(activity, new LatLng(bdLocation.getLatitude(),
					bdLocation.getLongitude()));
		// Runs once per activity because firstLocate is cleared below. Later fixes, one per second
		// with the client's scan span, only refresh bdLocation.
		if (activity.firstLocate) {
			ResettingMerchantLocation.refreshStatus(activity);
			if (ResettingMerchantLocation.getMerchantLatLng(activity) != null) {
				ResettingMerchantLocation.showMarkerAt(activity,
						new LatLng(ResettingMerchantLocation.getMerchantLatLng(activity).latitude,
						ResettingMerchantLocation.getMerchantLatLng(activity).longitude));
				// Two reverse-geocode requests go out, one for the merchant point and one for the
				// device position. Both answers arrive in the activity's
				// onGetReverseGeoCodeResult, so the address view shows whichever answer comes
				// last.
				ResettingMerchantLocation.getGeoCoder(activity).reverseGeoCode(new ReverseGeoCodeOption()
						.location(new LatLng(ResettingMerchantLocation.getMerchantLatLng(activity).latitude,
								ResettingMerchantLocation.getMerchantLatLng(activity).longitude)));
			}
			ResettingMerchantLocation.setCity(activity, bdLocation.getCity());
			ResettingMerchantLocation.getGeoCoder(activity).reverseGeoCode(new ReverseGeoCodeOption()
					.location(new LatLng(ResettingMerchantLocation.getBdLocation(activity).getLatitude(),
							ResettingMerchantLocation.getBdLocation(activity).getLongitude())));
			activity.firstLocate = false;
			MapStatusUpdate update = MapStatusUpdateFactory
					.newLatLng(new LatLng(bdLocation.getLatitude(),
							bdLocation.getLongitude()));
			activity.baiduMap.animateMapStatus(update);
		}
	}

	public void onReceivePoi(BDLocation poiLocation) {
	}
}
