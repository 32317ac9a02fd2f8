/*
 * Lets the user pick a position on a map. It shows the device location in bd09ll coordinates and
 * fills addressView by reverse geocoding each fix. A successful forward geocode becomes
 * selectedLatLng and gets a marker. Map taps, long presses, double taps, status changes, search,
 * locate and confirm go to external listeners, which reach the selected point, title, city,
 * geocoder and views through the static accessors. geoCoder is created before initViews starts
 * locating, so it exists when the first fix asks for a reverse geocode; the MapView follows the
 * activity's pause, resume and destroy calls.
 */
package dy.job;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;

import unnamed.MapCloseClickListener;
import unnamed.MapConfirmClickListener;
import unnamed.MapClickListener;
import unnamed.MapLongClickListener;
import unnamed.MapDoubleClickListener;
import unnamed.MapStatusChangeListener;
import unnamed.MapSearchClickListener;
import unnamed.MapLocateClickListener;

public class MapControlDemo extends Activity implements OnGetGeoCoderResultListener{

	/**
	 * Package-private so MapControlDemo$MyLocationListenner can read it. It is null after
	 * onDestroy, which the listener checks to drop late fixes.
	 */
	MapView mapView;
	BaiduMap baiduMap;
	private TextView statusView;
	private TextView addressView;
	private TextView titleView;
	private ImageView toggleButton;
	/**
	 * Set by a successful forward geocode or through setSelectedLatLng. While it is null,
	 * updateStatus shows its prompt line.
	 */
	private LatLng selectedLatLng;
	private String selectedTitle;

	LocationClient locationClient;
	BDLocation lastLocation;
	private GeoCoder geoCoder = null;
	private String currentCity;
	/**
	 * Loaded once at construction and reused for every marker placed by showMarker.
	 */
	BitmapDescriptor markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.geo);
	public MapControlDemo$MyLocationListenner myListener = new MapControlDemo$MyLocationListenner(this);

	/**
	 * True until the first fix has centered the map.
	 */
	boolean firstLocate = true;

	// Accessors used by the map listeners
	public static LatLng getSelectedLatLng(MapControlDemo demo) {
		return demo.selectedLatLng;
	}

	public static LatLng setSelectedLatLng(MapControlDemo demo, LatLng latLng) {
		demo.selectedLatLng = latLng;
		return latLng;
	}

	public static String setSelectedTitle(MapControlDemo demo, String title) {
		demo.selectedTitle = title;
		return title;
	}

	public static String setCurrentCity(MapControlDemo demo, String city) {
		demo.currentCity = city;
		return city;
	}

	public static void refreshStatus(MapControlDemo demo) {
		demo.updateStatus();
	}

	public static void showMarkerAt(MapControlDemo demo, LatLng location) {
		demo.showMarker(location);
	}

	public static GeoCoder getGeoCoder(MapControlDemo demo) {
		return demo.geoCoder;
	}

	public static String getCurrentCity(MapControlDemo demo) {
		return demo.currentCity;
	}

	public static BDLocation getLastLocation(MapControlDemo demo) {
		return demo.lastLocation;
	}

	public static TextView getAddressView(MapControlDemo demo) {
		return demo.addressView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.activity_map_control);
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		initViews();

		bindMapListeners();
	}


	private void initViews() {
		toggleButton = (ImageView) findViewById(R.id.baseLeftButton);
		toggleButton.setVisibility(View.VISIBLE);
		toggleButton.setOnClickListener(new MapCloseClickListener(this));
		titleView = (TextView) findViewById(R.id.baseTitle);
		addressView = (TextView) findViewById(R.id.addressView);
		titleView.setText("\u8bbe\u7f6e\u5730\u56fe\u4f4d\u7f6e");
		mapView = (MapView) findViewById(R.id.map);
		baiduMap = mapView.getMap();
		// Zoom 16 is applied before locating starts; the first-fix recenter changes only the
		// center, so it keeps this zoom.
		MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16.0f);
		baiduMap.setMapStatus(msu);
		// Needs baiduMap, so it runs after the map is fetched above.
		startLocation();
		statusView = (TextView) findViewById(R.id.statusView);
		findViewById(R.id.btnConfirm).setOnClickListener(new MapConfirmClickListener(this));
	}

	/**
	 * Enable the location layer and start locating
	 */
	private void startLocation() {
		// Enables the layer that setMyLocationData in the listener draws on. The bd09ll
		// coordinates with a 1000 ms scan span give a fix about every second until onDestroy stops
		// the client.
		baiduMap.setMyLocationEnabled(true);

		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("bd09ll");
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	private void bindMapListeners() {
		baiduMap.setOnMapClickListener(new MapClickListener(this));
		baiduMap.setOnMapLongClickListener(new MapLongClickListener(this));
		baiduMap.setOnMapDoubleClickListener(new MapDoubleClickListener(this));
		baiduMap.setOnMapStatusChangeListener(new MapStatusChangeListener(this));
		findViewById(R.id.btnSearch).setOnClickListener(new MapSearchClickListener(this));
		findViewById(R.id.baseRightButton).setOnClickListener(new MapLocateClickListener(this));
	}

	// Refresh the map status panel
	private void updateStatus() {
		// Does nothing before initViews has found statusView. The first line is a fixed prompt
		// without a selected point, otherwise selectedTitle with longitude then latitude. The
		// second line reads the live map status, with rotate and overlook truncated to int: zoom
		// 16.0, rotate 12.7 and overlook 0 give zoom=16.0 rotate=12 overlook=0.
		if (statusView != null) {
			String str = selectedLatLng == null ? "\u70b9\u51fb\u3001\u957f\u6309\u3001\u53cc\u51fb\u5730\u56fe\u4ee5\u83b7\u53d6\u7ecf\u7eac\u5ea6\u548c\u5730\u56fe\u72b6\u6001" : String.format(selectedTitle + ",\u5f53\u524d\u7ecf\u5ea6\uff1a %f \u5f53\u524d\u7eac\u5ea6\uff1a%f", selectedLatLng.longitude,
					selectedLatLng.latitude);
			str += "\n";
			MapStatus ms = baiduMap.getMapStatus();
			str += String.format("zoom=%.1f rotate=%d overlook=%d", ms.zoom, (int) ms.rotate, (int) ms.overlook);
			statusView.setText(str);
		}
	}
	@Override
	protected void onPause() {
		// MapView follows the Activity lifecycle
		mapView.onPause();
		// MapView.onPause runs before super.onPause, and in onResume MapView.onResume runs before
		// super.onResume.
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops locating and disables the layer before destroying the MapView. Nulling mapView
		// afterwards makes the listener drop any fix that still arrives.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		// A null result, any error code or a missing location shows the failure toast and leaves
		// selectedLatLng unchanged.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR || result.getLocation() == null) {
			Toast.makeText(this, "\u62b1\u6b49\uff0c\u672a\u80fd\u627e\u5230\u7ed3\u679c", Toast.LENGTH_LONG).show();
		} else {
			// A hit replaces selectedLatLng but not selectedTitle, then marks and centers the
			// point and toasts its latitude and longitude.
			selectedLatLng=result.getLocation();
			showMarker(result.getLocation());
			Toast.makeText(this, String.format("\u7eac\u5ea6\uff1a%f \u7ecf\u5ea6\uff1a%f", result.getLocation().latitude, result.getLocation().longitude), Toast.LENGTH_LONG).show();
		}
	}

	private void showMarker(LatLng location) {
		// clear removes every overlay first, so each call leaves this marker as the only overlay,
		// drawn with zIndex 9. A null location shows the failure toast instead.
		if (location != null) {
			MarkerOptions oo = new MarkerOptions().position(location).icon(markerIcon).zIndex(9);
			baiduMap.clear();
			baiduMap.addOverlay(oo);

			MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(location);
			baiduMap.animateMapStatus(msu);

		} else {
			Toast.makeText(this, "\u62b1\u6b49\uff0c\u672a\u80fd\u627e\u5230\u7ed3\u679c", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// On failure addressView keeps its previous text; on success it shows the address for the
		// geocoded point.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "\u62b1\u6b49\uff0c\u672a\u80fd\u627e\u5230\u7ed3\u679c", Toast.LENGTH_LONG).show();
		} else {
			addressView.setText(result.getAddress());
		}
	}
}
