/*
 * Handles each location fix for MapControlDemo. It stores the fix as lastLocation, shows it on the
 * map's location layer, records the city and requests a reverse geocode of the fix. It centers the
 * map on the first fix only.
 */
package dy.job;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

public class MapControlDemo$MyLocationListenner implements BDLocationListener {
	final MapControlDemo mapControlDemo;

	public MapControlDemo$MyLocationListenner(final MapControlDemo mapControlDemo) {
		super();
		this.mapControlDemo = mapControlDemo;
	}

	@Override
	public void onReceiveLocation(final BDLocation bdLocation) {
		// Ignore updates once the map view has been destroyed
		if (bdLocation == null || this.mapControlDemo.mapView == null) {
			// mapView is set to null in MapControlDemo.onDestroy, so fixes that arrive after
			// destruction stop here.
			return;
		}
		this.mapControlDemo.lastLocation = bdLocation;
		// Accuracy comes from the fix radius, and the direction is fixed at 100.
		final MyLocationData locData = new MyLocationData.Builder().accuracy(bdLocation.getRadius()).direction(100).latitude(bdLocation.getLatitude()).longitude(bdLocation.getLongitude()).build();
		this.mapControlDemo.baiduMap.setMyLocationData(locData);
		MapControlDemo.setCurrentCity(this.mapControlDemo, bdLocation.getCity());
		// The reverse geocode result arrives in MapControlDemo.onGetReverseGeoCodeResult, which
		// writes the address into addressView. With the 1000 ms scan span, this request repeats
		// about once per second.
		MapControlDemo.getGeoCoder(this.mapControlDemo).reverseGeoCode(new ReverseGeoCodeOption().location(new LatLng(MapControlDemo.getLastLocation(this.mapControlDemo).getLatitude(), MapControlDemo.getLastLocation(this.mapControlDemo).getLongitude())));
		// Center the map on the first fix only
		if (this.mapControlDemo.firstLocate) {
			// Clearing firstLocate before animating means later fixes update the location layer
			// without recentering the map.
			this.mapControlDemo.firstLocate = false;
			final MapStatusUpdate msu = 
			  MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(),
			    bdLocation.getLongitude()));
			this.mapControlDemo.baiduMap.animateMapStatus(msu);
		}
	}

	public void onReceivePoi(final BDLocation location) {
	}
}
