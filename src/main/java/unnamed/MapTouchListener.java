/*
 * Marks the map camera as fixed whenever the user touches the map.
 * NearbyMerchantMarkerClickListener clears the same flag after it animates to a selected merchant.
 */
package unnamed;

import android.view.MotionEvent;

import com.baidu.mapapi.map.BaiduMap.OnMapTouchListener;

import dy.job.NearbyMerchantMapActivity;

public class MapTouchListener implements OnMapTouchListener {
    final NearbyMerchantMapActivity activity;

    public MapTouchListener(NearbyMerchantMapActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        NearbyMerchantMapActivity.setCameraFixed(activity, true);
    }
}
