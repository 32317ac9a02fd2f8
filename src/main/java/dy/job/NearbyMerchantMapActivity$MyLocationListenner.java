/*
 * Feeds each location fix from the Baidu location client into the nearby-merchants map. Every fix
 * updates the my-location layer and the activity's currentLocation, but only a fix that arrives
 * while firstFix is true centres the map and asks the server for nearby merchants. The centre is
 * the activity's coordinates string when it holds a "lat,lng" pair, otherwise the device position.
 * The listener reaches the activity's private state through its static accessors, and the server
 * reply goes to the activity's message handler parsed as NearbyMerchantResp.
 */
package dy.job;

import android.text.TextUtils;
import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.bean.NearbyMerchantResp;
import dy.controller.CommonController;

public class NearbyMerchantMapActivity$MyLocationListenner implements BDLocationListener {
    /**
     * Owning activity; the map, the firstFix flag and the request parameters all live there.
     */
    final NearbyMerchantMapActivity activity;

    public NearbyMerchantMapActivity$MyLocationListenner(NearbyMerchantMapActivity activity) {
        this.activity = activity;
    }


    //接收定位的信息
    @Override
    public void onReceiveLocation(BDLocation location) {
        // mapView is set to null in onDestroy, so a fix that arrives after teardown stops here
        // instead of touching a destroyed map.
        if (location == null || NearbyMerchantMapActivity.getMapView(activity) == null) {
            return;
        }
        //拿到定位的 精准 度 方向 纬度 经度 给到地图
        MyLocationData locationData = (new MyLocationData.Builder())
                .accuracy(location.getRadius())
                .direction(100F)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude()).build();
        NearbyMerchantMapActivity.getBaiduMap(activity).setMyLocationData(locationData);
        LatLng latlng = new LatLng(location.getLatitude(), location.getLongitude());
        activity.currentLocation = latlng;

        //第一次
        if (activity.firstFix) {
            //更新状态值
            activity.updateStatusText();
            // Only a string longer than five characters counts as a target. For example
            // "39.9,116.4" splits into parts[0]="39.9" and parts[1]="116.4", which become the
            // marker and the new map centre.
            if (!TextUtils.isEmpty(NearbyMerchantMapActivity.getCoordinates(activity)) && NearbyMerchantMapActivity.getCoordinates(activity).length() > 5) {
                String parts[] = NearbyMerchantMapActivity.getCoordinates(activity).split(",");
                if (parts != null) {
                    double targetLatitude = Double.parseDouble(parts[0]);
                    double targetLongitude = Double.parseDouble(parts[1]);
                    LatLng targetLatLng = new LatLng(targetLatitude, targetLongitude);
                    //显示一下当前的位置
                    NearbyMerchantMapActivity.markLocation(activity, targetLatLng);
                    // Clearing firstFix means later fixes, which arrive about once a second, only
                    // refresh the location layer and never repeat the request.
                    activity.firstFix = false;
                    //更新地图中心点,然后刷新
                    MapStatusUpdate targetUpdate = MapStatusUpdateFactory.newLatLng(new LatLng(targetLatitude, targetLongitude));
                    NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(targetUpdate);
                }
            } else {
                activity.firstFix = false;
                //更新地图状态,里面有一个经纬度
                MapStatusUpdate update = MapStatusUpdateFactory.newLatLng(new LatLng(location.getLatitude(), location.getLongitude()));
                //有了经纬度animateMapStatus方法动态的慢慢的移动结束,有点儿像动画加载
                NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(update);
            }
            // The request always carries the device position, even when the map was centred on the
            // target coordinates; each double is turned into a string, so 39.9 becomes "39.9".
            activity.map.put("lat", (new StringBuilder()).append(location.getLatitude()).append("").toString());
            activity.map.put("lng", (new StringBuilder()).append(location.getLongitude()).append("").toString());
            Log.i("TAG", (new StringBuilder()).append("坐标1").append("======").append(location.getLatitude()).toString());
            Log.i("TAG", (new StringBuilder()).append("坐标2").append("======").append(location.getLongitude()).toString());
            // The reply is delivered to the activity's message handler, parsed as
            // NearbyMerchantResp.
            CommonController.getInstance().post("http://api.jobs.example/User/GetNearMerchants", activity.map, activity, NearbyMerchantMapActivity.getMessageHandler(activity), NearbyMerchantResp.class);
        }
    }

    //接收poi信息暂时没有调用
    public void onReceivePoi(BDLocation location) {
    }
}
