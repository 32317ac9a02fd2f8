/*
 * Reloads nearby merchants after the map stops moving. The activity's latitude and longitude hold
 * the centre of the last load. When the new centre lies more than 500 m from it, the new centre is
 * written into the shared request map and a merchant request is posted to the activity's handler.
 * Start and in-progress events are ignored.
 */
package unnamed;

import android.util.Log;

import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.DistanceUtil;

import dy.bean.NearbyMerchantResp;
import dy.controller.CommonController;
import dy.job.NearbyMerchantMapActivity;

public class NearbyMerchantMapStatusListener implements OnMapStatusChangeListener {
    final NearbyMerchantMapActivity activity;

    public NearbyMerchantMapStatusListener(NearbyMerchantMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        // A zero coordinate means there is no reference point yet, so the current centre is taken.
        // This makes the first distance 0, and no request is sent.
        if (activity.latitude == 0 || activity.longitude == 0) {
            LatLng ll = NearbyMerchantMapActivity.getMapView(activity).getMap().getMapStatus().target;

            activity.latitude = ll.latitude;
            activity.longitude = ll.longitude;
        }
        LatLng ll = NearbyMerchantMapActivity.getMapView(activity).getMap().getMapStatus().target;

        double distance = DistanceUtil.getDistance(new LatLng(activity.latitude, activity.longitude), ll);

        System.out.println("DistanceUtil= " + distance);
        // reload nearby merchants once the map centre moved more than 500 m
        if (distance > 500) {
            // The reference point moves before the request is posted, so the next 500 m is
            // measured from here rather than from the old centre.
            activity.latitude = ll.latitude;
            activity.longitude = ll.longitude;
            activity.map.put("lat", ll.latitude + "");
            activity.map.put("lng", ll.longitude + "");
            Log.i("TAG", "坐标3=====" + ll.latitude);
            Log.i("TAG", "坐标4=====" + ll.longitude);
            CommonController.getInstance().post("http://api.jobs.example/User/GetNearMerchants", activity.map, activity, NearbyMerchantMapActivity.getMessageHandler(activity), NearbyMerchantResp.class);
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }
}
