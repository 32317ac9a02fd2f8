/*
 * Shows a Baidu map of nearby merchants. init wires the title bar, sets zoom 16, starts location
 * updates about once a second and attaches the map listeners; the location listener then centres
 * the map and requests nearby merchants. Most state is private, and the static get/set helpers let
 * the listener, handlers and click listeners in other classes read and change it: the stored
 * response, the selected marker and index, the info window and the job list container. fillJobList
 * renders a merchant's jobs into that container. onDestroy stops location, clears the map and
 * recycles the eight marker icons.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import dy.bean.NearbyMerchantJoblist;
import dy.bean.NearbyMerchantResp;

import java.util.List;

import unnamed.NearbyMarkersHandler;
import unnamed.MerchantJobClickListener;
import unnamed.MapActivityBackListener;
import unnamed.NearbyMerchantMapStatusListener;
import unnamed.LocateMerchantClickListener;
import unnamed.MapTouchListener;

public class NearbyMerchantMapActivity extends BaseActivity {
    private MapView mapView = null;
    LocationClient locationClient = null;
    LatLng currentLocation;
    private TextView statusView = null;
    private BaiduMap baiduMap = null;
    private InfoWindow infoWindow;
    private String locationTitle;

    private ImageView backButton;
    private TextView titleView;
    private TextView actionView;
    private TextView hintView;
    private boolean cameraFixed = true;
    /**
     * Icons are created along with the activity and recycled in onDestroy; only markerIcon1 is
     * used inside this class, and the rest are public fields.
     */
    public BitmapDescriptor markerIcon1 = BitmapDescriptorFactory.fromResource(R.drawable.pp);
    public BitmapDescriptor markerIcon2 = BitmapDescriptorFactory.fromResource(R.drawable.ss);
    public BitmapDescriptor markerIcon3 = BitmapDescriptorFactory.fromResource(R.drawable.user1);
    public BitmapDescriptor markerIcon4 = BitmapDescriptorFactory.fromResource(R.drawable.user2);
    public BitmapDescriptor markerIcon5 = BitmapDescriptorFactory.fromResource(R.drawable.user3);
    public BitmapDescriptor markerIcon6 = BitmapDescriptorFactory.fromResource(R.drawable.user4);
    public BitmapDescriptor markerIcon7 = BitmapDescriptorFactory.fromResource(R.drawable.user5);
    public BitmapDescriptor markerIcon8 = BitmapDescriptorFactory.fromResource(R.drawable.user6);
    /**
     * Created during field initialisation with this activity, so it is ready when startLocating
     * registers it.
     */
    public NearbyMerchantMapActivity$MyLocationListenner myListener = new NearbyMerchantMapActivity$MyLocationListenner(this);
    /**
     * The listener clears this after the first fix it acts on, so centring and the merchant
     * request happen once per activity instance.
     */
    boolean firstFix = true;
    private NearbyMerchantResp response;
    /**
     * Read and advanced only through getRequestCount and incrementRequestCount.
     */
    private int requestCount = 0;

    private LinearLayout listContainer;

    private Marker selectedMarker = null;
    private int selectedIndex;

    /**
     * Receives the nearby-merchant reply posted by the location listener.
     */
    private Handler messageHandler = new NearbyMarkersHandler(this);

    public double latitude = 0.00;
    public double longitude = 0.00;
    private String coordinates;

    public static int setSelectedIndex(NearbyMerchantMapActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    public static LinearLayout setListContainer(NearbyMerchantMapActivity activity, LinearLayout layout) {
        activity.listContainer = layout;
        return layout;
    }

    public static InfoWindow setInfoWindow(NearbyMerchantMapActivity activity, InfoWindow window) {
        activity.infoWindow = window;
        return window;
    }

    public static Marker setSelectedMarker(NearbyMerchantMapActivity activity, Marker marker) {
        activity.selectedMarker = marker;
        return marker;
    }

    public static NearbyMerchantResp getResponse(NearbyMerchantMapActivity activity) {
        return activity.response;
    }

    public static NearbyMerchantResp setResponse(NearbyMerchantMapActivity activity, NearbyMerchantResp resp) {
        activity.response = resp;
        return resp;
    }

    public static void showJobs(NearbyMerchantMapActivity activity, List<NearbyMerchantJoblist> jobs) {
        activity.fillJobList(jobs);
    }

    public static boolean setCameraFixed(NearbyMerchantMapActivity activity, boolean fixed) {
        activity.cameraFixed = fixed;
        return fixed;
    }

    public static BaiduMap getBaiduMap(NearbyMerchantMapActivity activity) {
        return activity.baiduMap;
    }

    static void markLocation(NearbyMerchantMapActivity activity, LatLng current) {
        activity.showLocation(current);
    }

    public static int getSelectedIndex(NearbyMerchantMapActivity activity) {
        return activity.selectedIndex;
    }

    public static Marker getSelectedMarker(NearbyMerchantMapActivity activity) {
        return activity.selectedMarker;
    }

    public static InfoWindow getInfoWindow(NearbyMerchantMapActivity activity) {
        return activity.infoWindow;
    }

    public static MapView getMapView(NearbyMerchantMapActivity activity) {
        return activity.mapView;
    }

    public static String getCoordinates(NearbyMerchantMapActivity activity) {
        return activity.coordinates;
    }

    public static Handler getMessageHandler(NearbyMerchantMapActivity activity) {
        return activity.messageHandler;
    }

    public static int getRequestCount(NearbyMerchantMapActivity activity) {
        return activity.requestCount;
    }

    public static LatLng getCurrentLocation(NearbyMerchantMapActivity activity) {
        return activity.currentLocation;
    }

    // 返回自增前的请求次数
    public static int incrementRequestCount(NearbyMerchantMapActivity activity) {
        // For example, with requestCount at 0 this returns 0 and leaves the field at 1.
        return activity.requestCount++;
    }

    // 把商家的职位逐条填入列表
    private void fillJobList(List<NearbyMerchantJoblist> jobs) {
        // Clearing first makes each call replace the previous jobs, and an empty list leaves the
        // container empty. listContainer must already be set through setListContainer, because
        // nothing else in this class assigns it.
        listContainer.removeAllViews();
        for (int i = 0; i < jobs.size(); i++) {
            View item = getLayoutInflater().inflate(R.layout.item_nearby_merchant_job, null);
            TextView jobTitleView = (TextView) item.findViewById(R.id.tvIndustryName);
            TextView salaryView = (TextView) item.findViewById(R.id.tvJobPrice);
            View divider = item.findViewById(R.id.viewLine);
            // The last row gets the closing background and, after it is added, a hidden divider,
            // so a single job gets both.
            if (i == jobs.size() - 1) {
                item.setBackgroundResource(R.drawable.map_job_item_last_bg);
            }
            jobTitleView.setText(jobs.get(i).title);
            // For example, a minimum of 3000 and a maximum of 5000 show as "3000~5000元".
            salaryView.setText(jobs.get(i).base_treatment_min + "~" + jobs.get(i).base_treatment_max + "元");
            // The job id is stored as the row's tag, and the row itself is passed to
            // MerchantJobClickListener.
            item.setTag(jobs.get(i).job_id);
            item.setOnClickListener(new MerchantJobClickListener(this, item));
            listContainer.addView(item);
            if (i == jobs.size() - 1) {
                divider.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    //初始化定位
    private void startLocating() {
        // 开启定位图层
        baiduMap.setMyLocationEnabled(true);
        // 定位初始化
        locationClient = new LocationClient(this);
        // The listener is registered before start() so it is already in place for the first fix.
        locationClient.registerLocationListener(myListener);

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);
        option.setCoorType("bd09ll"); // 设置坐标类型
        // A scan span of 1000 ms asks for a fix about every second; bd09ll gives Baidu latitude
        // and longitude in the map's own coordinate system.
        option.setScanSpan(1000);
        locationClient.setLocOption(option);
        locationClient.start();
    }

    @Override
    public void init() {
        // actionbar的设置
        backButton = (ImageView) findViewById(R.id.matching_back_button);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(new MapActivityBackListener(this));

        titleView = (TextView) findViewById(R.id.title_name_view);
        actionView = (TextView) findViewById(R.id.action_button);
        hintView = (TextView) findViewById(R.id.title_name_hint);
        titleView.setText("附近工作");
        actionView.setVisibility(View.VISIBLE);

        mapView = (MapView) findViewById(R.id.nmap);

        baiduMap = mapView.getMap();

        // 设置缩放级别,值越大,地图越精细化
        MapStatusUpdate msu = MapStatusUpdateFactory.zoomTo(16);
        // Zoom is set before locating starts, so the later newLatLng updates only move the centre
        // and keep level 16.
        baiduMap.setMapStatus(msu);

        // 开启定位
        startLocating();
        // 地图移动回调
        baiduMap.setOnMapStatusChangeListener(new NearbyMerchantMapStatusListener(this));

        // statusView is assigned after location has started; updateStatusText checks for null, so
        // it does nothing if called before this point.
        statusView = (TextView) findViewById(R.id.nstatus);
        findViewById(R.id.set_map).setOnClickListener(new LocateMerchantClickListener(this));

        baiduMap.setOnMapTouchListener(new MapTouchListener(this));
    }

    @Override
    public void loadViewLayout() {
        setContentView(R.layout.activity_nearby_merchant_map);
    }

    // 根据经度和纬度，定位当前的位置
    private void showLocation(LatLng current) {
        if (current != null) {
            // clear() removes every overlay, so afterwards the map holds just this marker at
            // zIndex 9.
            MarkerOptions ooA = new MarkerOptions().position(current).icon(markerIcon1).zIndex(9);
            baiduMap.clear();
            baiduMap.addOverlay(ooA);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLng(current);
            baiduMap.animateMapStatus(msu);
        } else {
            Toast.makeText(NearbyMerchantMapActivity.this, "抱歉，未能找到结果", Toast.LENGTH_LONG).show();
        }
    }

    // 在地图上更新坐标位置信息
    final void updateStatusText() {
        if (statusView != null) {
            StringBuilder sb = new StringBuilder();

            if (currentLocation == null) {
                sb.append("点击、长按、双击地图以获取经纬度和地图状态");
            } else {
                // Longitude is printed before latitude, each with six decimals from %f, for
                // example 116.400000 then 39.900000.
                sb.append(String.format(locationTitle + ",当前经度： %f 当前纬度：%f",
                        currentLocation.longitude, currentLocation.latitude));

            }
            sb.append("\n");

            MapStatus ms = baiduMap.getMapStatus();
            // Rotate and overlook are cut to int; zoom 16.0 with no rotation or tilt gives
            // "zoom=16.0 rotate=0 overlook=0".
            sb.append(
                    String.format("zoom=%.1f rotate=%d overlook=%d",
                            ms.zoom, (int) ms.rotate, (int) ms.overlook));
            statusView.setText(sb.toString());
        }
    }

    @Override
    protected void onPause() {
        // Pause and resume are passed on to MapView so the map view keeps in step with the
        // activity.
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
        System.out.println("onDestroyonDestroyonDestroy");
        // Location stops first so no further fixes arrive; nulling mapView then makes any late
        // callback return at the listener's null check.
        locationClient.stop();
        baiduMap.setMyLocationEnabled(false);
        baiduMap.clear();
        mapView.onDestroy();
        mapView = null;
        selectedMarker = null;
        super.onDestroy();
        // Icons are recycled last, after the map has been cleared and destroyed.
        markerIcon1.recycle();
        markerIcon2.recycle();
        markerIcon3.recycle();
        markerIcon4.recycle();
        markerIcon5.recycle();
        markerIcon6.recycle();
        markerIcon7.recycle();
        markerIcon8.recycle();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
