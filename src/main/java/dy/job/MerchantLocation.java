/*
 * Activity that shows a merchant's map position next to the user's live location on a Baidu map.
 * Intent extras supply the merchant coordinate string, name, id, street and industry id, and
 * onCreate posts the saved user phone to an admin-check endpoint whose reply goes to
 * MerchantLocationHandler. init binds the views, takes the BaiduMap, zooms to 16 and starts a
 * location client whose listener places the merchant marker on the first fix. The public static
 * accessors let the listener, handler and click-listener classes read and change this activity's
 * private state, such as the marker, info window and tap count.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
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
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.util.SharedPreferenceUtil;

import java.util.LinkedHashMap;

import unnamed.MerchantEditClickListener;
import unnamed.MerchantLocateClickListener;
import unnamed.MerchantLocationBackClickListener;
import unnamed.MerchantLocationHandler;
import unnamed.MerchantMarkerClickListener;

public class MerchantLocation extends BaseActivity{
	// 定位相关
	boolean isFirstLocate = true;// 是否首次定位
	LocationClient locationClient;
	private ImageView backButton;
	MapView mapView;
	LatLng currentLatLng;// 当前定位的经纬度
	BitmapDescriptor markerIcon;
	private TextView titleText,correctText,subtitleText,statusText;
	BDLocation lastLocation;
	private BaiduMap baiduMap;

	private InfoWindow infoWindow;

	private String merchantAddress, merchantName, merchantId, label,merchantStreet,industryId;

	private Marker merchantMarker;

	
	/**
	 * Created with this activity as it is constructed, so replies to the admin check can reach its
	 * state.
	 */
	private Handler adminHandler = new MerchantLocationHandler(this);
	
	/**
	 * Changed only through incrementTapCount and read through getTapCount.
	 */
	private int tapCount = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Read by the location listener as "latitude,longitude". A value of five characters or
		// fewer is treated as no position.
		merchantAddress = getIntent().getStringExtra("merchantAddress");
		merchantName = getIntent().getStringExtra("merchantName");
		merchantId = getIntent().getStringExtra("merchant_id");
		merchantStreet = getIntent().getStringExtra("merchantStreet");
		industryId = getIntent().getStringExtra("industry_id");

		// LinkedHashMap keeps the parameters in insertion order when they are posted.
		LinkedHashMap<String, String> adminParams = new LinkedHashMap<String, String>();
		adminParams.put("mobile", SharedPreferenceUtil.getInfoString(MerchantLocation.this,"user_phone"));
		CommonController.getInstance()
				.postNoProgressDialog("http://api.service.example/User/checkAdmin",
						adminParams,  MerchantLocation.this, adminHandler,
						BaseBean.class);

		// baiduMap is assigned only in init(), so init() must already have run when this line is
		// reached, or this call fails on null.
		baiduMap.setOnMarkerClickListener(new MerchantMarkerClickListener(MerchantLocation.this));
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.job_merchant_location);				
	}

	/**
	 * 定位SDK监听函数
	 */
	public MerchantLocation$MyLocationListenner myListener = new MerchantLocation$MyLocationListenner(this);

	/**
	 * Needs baiduMap to be set, because the location layer is enabled on it before the client is
	 * created and the listener is registered.
	 */
	private void startLocation() {
		// 开启定位图层
		baiduMap.setMyLocationEnabled(true);
		// 定位初始化
		locationClient = new LocationClient(this);

		// 注册监听函数，第一次定位，显示商家地图的位置
		locationClient.registerLocationListener(myListener);

		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);// 打开gps
		// bd09ll gives latitude and longitude in Baidu's own coordinate system, so fixes can go
		// straight into MyLocationData and LatLng without conversion.
		option.setCoorType("bd09ll"); // 设置坐标类型
		// Requests a fix every 1000 ms, so the listener keeps firing after the first fix and keeps
		// lastLocation and currentLatLng current.
		option.setScanSpan(1000);// 设置定位频率
		locationClient.setLocOption(option);
		locationClient.start();
	}

	/**
	 * 显示状态文本信息
	 */
	final void updateStatusText() {
		// Fixes arrive from the location client and can come before statusText is looked up in
		// init, which happens after startLocation.
		if (statusText != null) {
			// %f prints six decimals, so longitude 116.4 appears as 116.400000. Longitude is
			// printed before latitude.
			String text = (currentLatLng == null ? "点击、长按、双击地图以获取经纬度和地图状态" : String
					.format(label + ",当前经度： %f 当前纬度：%f", currentLatLng.longitude,
							currentLatLng.latitude));
			text += "\n";
			MapStatus ms = baiduMap.getMapStatus();
			// rotate and overlook are cast to int to match the %d placeholders.
			text += String.format("zoom=%.1f rotate=%d overlook=%d", ms.zoom,
					(int) ms.rotate, (int) ms.overlook);
			statusText.setText(text);
		}
	}

	@Override
	protected void onPause() {
		mapView.onPause();
		super.onPause();// android的生命周期调用
	}

	@Override
	protected void onResume() {
		mapView.onResume();
		super.onResume();
	}

	@Override
	protected void onDestroy() {
		// Stops fixes and the location layer before the map is destroyed. Setting mapView to null
		// makes any later callback return early.
		locationClient.stop();
		baiduMap.setMyLocationEnabled(false);
		mapView.onDestroy();
		mapView = null;
		super.onDestroy();
	}

	/**
	 * 在界面上显示一个商家的位置
	 * 
	 * @param latLng 商家的经纬度，为 null 时提示未找到结果
	 */
	private void showMerchantLocation(LatLng latLng) {
		if (latLng != null) {
			// 以商家所在的位置为中心添加与商家相关的覆盖物，图标按行业选择
			if("8801".equals(industryId))
			{
				markerIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.map_18_1);
			}
			else if("8802".equals(industryId))
			{
				markerIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.map_18_5);
			}
			else if("8803".equals(industryId))
			{
				markerIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.map_18_7);
			}
			else if("8805".equals(industryId))
			{
				markerIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.map_18_9);
			}
			else if("8806".equals(industryId))
			{
				markerIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.map_18_10);
			}
			else
			{
				markerIcon = BitmapDescriptorFactory
						.fromResource(R.drawable.map_18_1);
			}

			MarkerOptions options = new MarkerOptions().position(latLng)
					.icon(markerIcon).zIndex(9);
			// clear() removes every overlay first, so the map holds only one merchant marker at a
			// time, and merchantMarker always refers to the current one.
			baiduMap.clear();
			// addOverlay is given MarkerOptions, so the returned overlay is a Marker. It is stored
			// for the marker click listener to read through getMerchantMarker.
			merchantMarker = (Marker) (baiduMap.addOverlay(options));
			MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(latLng);
			baiduMap.animateMapStatus(update);
		} else {
			Toast.makeText(this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void init() {
		backButton = (ImageView) this.findViewById(R.id.nav_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new MerchantLocationBackClickListener(
				MerchantLocation.this));
		titleText = (TextView) this.findViewById(R.id.nav_title);
		correctText = (TextView) this.findViewById(R.id.nav_action);
		subtitleText = (TextView) this.findViewById(R.id.subtitle);
		titleText.setText("商家位置");
		// The correction action is hidden here but already has its text and listener. Other
		// classes can show it through getCorrectText.
		correctText.setVisibility(View.GONE);
		correctText.setText("纠错");
		correctText.setOnClickListener(new MerchantEditClickListener(
				MerchantLocation.this));

		mapView = (MapView) findViewById(R.id.mapView);
		baiduMap = mapView.getMap();
		baiduMap.setMapStatus(MapStatusUpdateFactory.zoomTo(16));

		// Must follow the baiduMap assignment above, because startLocation enables the location
		// layer on it.
		startLocation();

		statusText = (TextView) findViewById(R.id.text_status);
		findViewById(R.id.button2).setOnClickListener(// 定位按钮
				new MerchantLocateClickListener(MerchantLocation.this));
	}

	/**
	 * Stores the window and returns it, so a caller can assign and use it in one expression.
	 */
	public static InfoWindow setInfoWindow(MerchantLocation loc,
                                           InfoWindow Window) {
		loc.infoWindow = Window;
		return Window;
	}

	public static BaiduMap getBaiduMap(MerchantLocation loc) {
		return loc.baiduMap;
	}

	static void showMerchantLocationFrom(MerchantLocation loc, LatLng latLng) {
		loc.showMerchantLocation(latLng);
	}

	public static Marker getMerchantMarker(MerchantLocation loc) {
		return loc.merchantMarker;
	}

	public static String getMerchantName(MerchantLocation loc) {
		return loc.merchantName;
	}

	public static InfoWindow getInfoWindow(MerchantLocation loc) {
		return loc.infoWindow;
	}

	public static String getMerchantAddress(MerchantLocation loc) {
		return loc.merchantAddress;
	}

	public static String getMerchantId(MerchantLocation loc) {
		return loc.merchantId;
	}

	public static String getMerchantStreet(MerchantLocation loc) {
		return loc.merchantStreet;
	}

	public static int getTapCount(MerchantLocation loc) {
		return loc.tapCount;
	}

	public static LatLng getCurrentLatLng(MerchantLocation loc) {
		return loc.currentLatLng;
	} 

	/**
	 * Post-increment returns the old count: with tapCount 0 it returns 0 and leaves the field at
	 * 1.
	 */
	public static int incrementTapCount(MerchantLocation loc) {
		return loc.tapCount++;
	}

	public static TextView getCorrectText(MerchantLocation loc) {
		return loc.correctText;
	}
}
