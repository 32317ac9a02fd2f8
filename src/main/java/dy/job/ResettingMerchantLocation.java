/*
 * Lets the user place a merchant's position on a Baidu map and see the address for it. onCreate
 * builds a GeoCoder whose forward and reverse results both return to this class, sets up the map,
 * and starts a LocationClient whose fixes go to myListener; the first fix seeds merchantLatLng,
 * places a marker and triggers reverse geocoding. Map gestures, address search, locate and submit
 * are handled by separate listener objects built with this activity. merchantLatLng is the single
 * shared choice: the first fix writes it when it is empty, and every successful forward geocode
 * writes it.
 */
package dy.job;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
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

import unnamed.CloseLocationListener;
import unnamed.LocationSubmitListener;
import unnamed.LocationUpdateHandler;
import unnamed.MapClickListener2;
import unnamed.MerchantAddressSearchClickListener;
import unnamed.MerchantLocateClickListener2;
import unnamed.MerchantMapDoubleClickListener;
import unnamed.MerchantMapLongClickListener;
import unnamed.MerchantMapStatusListener;

public class ResettingMerchantLocation extends Activity implements
		OnGetGeoCoderResultListener {

	LocationClient locationClient;
	private TextView titleView;
	/**
	 * Created in onCreate before location starts, because the first location fix calls
	 * reverseGeoCode on it.
	 */
	private GeoCoder geoCoder = null;
	private TextView statusView;
	/**
	 * Null until the first fix or a geocode result sets it; while it is null, updateStatus shows
	 * the hint text.
	 */
	private LatLng merchantLatLng;
	private String locationName;

	MapView mapView;
	BaiduMap baiduMap;
	private ImageView backImage;
	private String city;
	private String reverseAddress;
	/**
	 * Loaded once at construction and reused by every showMarker call.
	 */
	BitmapDescriptor markerIcon = BitmapDescriptorFactory
			.fromResource(R.drawable.ico_marka);
	private EditText addressInput;
	private TextView addressView;
	private String latitudeText;
	private String longitudeText;
	BDLocation bdLocation;
	private String merchantId;
	private String merchantStreet;
	/**
	 * Cleared by the location listener once it has handled its first fix, so the one-time map
	 * setup runs once per activity instance.
	 */
	boolean firstLocate = true;

	/**
	 * Static accessors that take the instance let outside code read and write the private fields.
	 * Setters return the value they stored, so a call can be used as an expression.
	 */
	public static LatLng getMerchantLatLng(ResettingMerchantLocation location) {
		return location.merchantLatLng;
	}

	public static LatLng setMerchantLatLng(ResettingMerchantLocation location, LatLng latLng) {
		location.merchantLatLng = latLng;
		return latLng;
	}

	public static String setLocationName(ResettingMerchantLocation location, String name) {
		location.locationName = name;
		return name;
	}

	public static String getMerchantId(ResettingMerchantLocation location) {
		return location.merchantId;
	}

	public static String setLatitudeText(ResettingMerchantLocation location, String text) {
		location.latitudeText = text;
		return text;
	}

	public static void showMarkerAt(ResettingMerchantLocation location, LatLng latLng) {
		location.showMarker(latLng);
	}

	public static String getLatitudeText(ResettingMerchantLocation location) {
		return location.latitudeText;
	}

	public static String setLongitudeText(ResettingMerchantLocation location, String text) {
		location.longitudeText = text;
		return text;
	}

	public static String getLongitudeText(ResettingMerchantLocation location) {
		return location.longitudeText;
	}

	public static String setCity(ResettingMerchantLocation location, String city) {
		location.city = city;
		return city;
	}

	public static TextView getAddressView(ResettingMerchantLocation location) {
		return location.addressView;
	}

	public static String setReverseAddress(ResettingMerchantLocation location, String address) {
		location.reverseAddress = address;
		return address;
	}

	public static Handler getHandler(ResettingMerchantLocation location) {
		return location.handler;
	}

	public static void refreshStatus(ResettingMerchantLocation location) {
		location.updateStatus();
	}

	public static GeoCoder getGeoCoder(ResettingMerchantLocation location) {
		return location.geoCoder;
	}

	public static String getCity(ResettingMerchantLocation location) {
		return location.city;
	}

	public static EditText getAddressInput(ResettingMerchantLocation location) {
		return location.addressInput;
	}

	public static String getReverseAddress(ResettingMerchantLocation location) {
		return location.reverseAddress;
	}

	public static BDLocation getBdLocation(ResettingMerchantLocation location) {
		return location.bdLocation;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_map);
		// Must exist before initViews, because initViews starts location updates and the first fix
		// uses geoCoder.
		geoCoder = GeoCoder.newInstance();
		geoCoder.setOnGetGeoCodeResultListener(this);
		initViews();
		initMapListeners();

		// A missing extra yields null. addressInput is prefilled with the street that was passed
		// in.
		merchantId = getIntent().getStringExtra("merchant_id");
		merchantStreet = getIntent().getStringExtra("merchantStreet");

		addressInput.setText(merchantStreet);

	}

	private void initViews() {
		backImage = (ImageView) findViewById(R.id.back);
		backImage.setVisibility(View.VISIBLE);
		backImage.setOnClickListener(new CloseLocationListener(this));
		titleView = (TextView) findViewById(R.id.title);
		addressView = (TextView) findViewById(R.id.tv_address_location);
		addressInput = (EditText) findViewById(R.id.et_address_text);
		titleView.setText("设置地图位置");
		mapView = (MapView) findViewById(R.id.bmapView);
		baiduMap = mapView.getMap();
		// Zoom is fixed at 16 before location starts. The later newLatLng updates change only the
		// centre, so they keep this zoom.
		MapStatusUpdate update = MapStatusUpdateFactory.zoomTo(16f);
		baiduMap.setMapStatus(update);
		initLocation();
		statusView = (TextView) findViewById(R.id.tv_map_status);
		findViewById(R.id.bt_submit).setOnClickListener(
				new LocationSubmitListener(this));
	}

	private void initLocation() {
		baiduMap.setMyLocationEnabled(true);
		locationClient = new LocationClient(this);
		locationClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		// bd09ll requests Baidu latitude/longitude, the coordinate system the map's LatLng values
		// use, so a fix can be drawn without conversion.
		option.setCoorType("bd09ll");

		// Asks for a fix every 1000 ms. The client keeps reporting until onDestroy stops it.
		option.setScanSpan(1000);
		locationClient.setLocOption(option);
		locationClient.start();
	}

	private void initMapListeners() {

		baiduMap.setOnMapClickListener(new MapClickListener2(this));
		baiduMap.setOnMapLongClickListener(new MerchantMapLongClickListener(
				this));
		baiduMap.setOnMapDoubleClickListener(new MerchantMapDoubleClickListener(
				this));
		baiduMap.setOnMapStatusChangeListener(new MerchantMapStatusListener(
				this));
		findViewById(R.id.bt_search_address).setOnClickListener(
				new MerchantAddressSearchClickListener(this));
		findViewById(R.id.bt_my_location).setOnClickListener(
				new MerchantLocateClickListener2(this));
	}

	/**
	 * 更新地图状态显示面板
	 */
	private void updateStatus() {
		// Guarded because statusView is looked up only after initLocation has started the client.
		if (statusView != null) {
			String str = "";
			if (merchantLatLng == null) {
				str += "点击、长按、双击地图以获取经纬度和地图状态";
			} else {
				// Example: locationName "Shop", longitude 116.4, latitude 39.9 gives "Shop,当前经度：
				// 116.400000 当前纬度：39.900000". A null locationName prints as "null".
				str += String.format(locationName
						+ ",当前经度： %f 当前纬度：%f",
						merchantLatLng.longitude, merchantLatLng.latitude);
			}
			str += "\n";
			MapStatus ms = baiduMap.getMapStatus();
			// Zoom keeps one decimal, while rotate and overlook are cast to int. For example, zoom
			// 16 and rotate 30.7 show as "zoom=16.0 rotate=30 overlook=0".
			str += String.format(
					"zoom=%.1f rotate=%d overlook=%d",
					ms.zoom, (int) ms.rotate, (int) ms.overlook);
			statusView.setText(str);
		}
	}

	@Override
	protected void onPause() {
		// The Baidu MapView follows the activity lifecycle through these forwarded pause, resume
		// and destroy calls.
		mapView.onPause();
		super.onPause();
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Location is stopped first so no new fixes are produced. Nulling mapView then makes the
		// listener ignore any fix still delivered.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	/**
	 * Field initializers run before onCreate, so myListener and handler exist when initLocation
	 * registers the listener, even though they are declared down here.
	 */
	public ResettingMerchantLocation$MyLocationListenner myListener = new ResettingMerchantLocation$MyLocationListenner(this);

	private Handler handler = new LocationUpdateHandler(this);

	@Override
	public void onGetGeoCodeResult(GeoCodeResult result) {
		try {
			// Handles a forward geocode (address to point). A null result, an error code and a
			// missing location all end in the same toast with no state change.
			if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR
					|| result.getLocation() == null) {
				Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
				return;
			} else {
				// 获取经纬度
				merchantLatLng = result.getLocation();
				showMarker(result.getLocation());
				String strInfo = String.format("纬度：%f 经度：%f",
						result.getLocation().latitude,
						result.getLocation().longitude);

				// Stored in Double's string form, so 116.4 becomes "116.4". This differs from the
				// six-decimal %f text used in the toast.
				longitudeText = result.getLocation().longitude + "";
				latitudeText = result.getLocation().latitude + "";
				Toast.makeText(this, strInfo, Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			// Any exception while the result is applied is printed and swallowed, leaving the
			// state as far as it got.
			e.printStackTrace();
		}
	}

	private void showMarker(LatLng latLng) {
		if (latLng != null) {
			MarkerOptions ooA = new MarkerOptions().position(latLng)
					.icon(markerIcon).zIndex(9);
			// clear removes every overlay, so at most one marker is shown.
			baiduMap.clear();
			baiduMap.addOverlay(ooA);
			// Pans to the marker at the current zoom.
			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
			baiduMap.animateMapStatus(update);
		} else {
			Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
		// Handles a reverse geocode (point to address) from any request on geoCoder. Only the
		// address text view changes; merchantLatLng is not touched.
		if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
			Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
		} else {
			addressView.setText(result.getAddress());
		}
	}
}
