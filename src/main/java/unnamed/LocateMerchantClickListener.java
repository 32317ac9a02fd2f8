/*
 * Recentres the merchant map on each click and alternates by the activity's request counter. Even
 * counts go to the user's current location. Odd counts go to the merchant's coordinates when a
 * usable string exists, and otherwise return to the current location with a toast. The counter is
 * incremented after every click, so successive clicks swap between the two targets.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import dy.job.NearbyMerchantMapActivity;
import dy.util.MentionUtil;

public class LocateMerchantClickListener implements View.OnClickListener {
    final NearbyMerchantMapActivity activity;

    public LocateMerchantClickListener(NearbyMerchantMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        MapStatusUpdate u = null;

        if (NearbyMerchantMapActivity.getRequestCount(activity) % 2 == 0) {
            u = MapStatusUpdateFactory.newLatLng(new LatLng(NearbyMerchantMapActivity.getCurrentLocation(activity).latitude, NearbyMerchantMapActivity.getCurrentLocation(activity).longitude));

            NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(u);
        } else {
            // The coordinates must be non-empty and longer than five characters. They are read as
            // "lat,lng", so for example "31.23,121.47" centres on latitude 31.23, longitude
            // 121.47.
            if (!TextUtils.isEmpty(NearbyMerchantMapActivity.getCoordinates(activity)) && NearbyMerchantMapActivity.getCoordinates(activity).length() > 5) {
                String[] coords = NearbyMerchantMapActivity.getCoordinates(activity).split(",");

                if (coords != null) {
                    LatLng latLng = new LatLng(Double.parseDouble(coords[0]), Double.parseDouble(coords[1]));

                    u = MapStatusUpdateFactory.newLatLng(latLng);

                    NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(u);
                }
            } else {
                u = MapStatusUpdateFactory.newLatLng(new LatLng(NearbyMerchantMapActivity.getCurrentLocation(activity).latitude, NearbyMerchantMapActivity.getCurrentLocation(activity).longitude));

                NearbyMerchantMapActivity.getBaiduMap(activity).animateMapStatus(u);
                MentionUtil.showToast(activity, "该商家尚未设置地图位置");
            }
        }
        NearbyMerchantMapActivity.incrementRequestCount(activity);
    }
}
