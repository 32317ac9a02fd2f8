/*
 * Switches the Baidu map camera between the user's current position and the merchant's position on
 * alternate taps, using a tap counter kept on the MerchantLocation activity. An even count moves
 * to the current position and an odd count moves to the merchant. The merchant's address string
 * holds a comma-separated latitude and longitude. When that string is empty or five characters or
 * shorter, the map goes to the current position instead and a toast is shown.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.model.LatLng;

import dy.job.MerchantLocation;
import dy.util.MentionUtil;

// 切换定位
public class MerchantLocateClickListener implements View.OnClickListener {

    final MerchantLocation merchantLocation;

    public MerchantLocateClickListener(MerchantLocation merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    @Override
    public void onClick(View v) {
        MapStatusUpdate msu;
        if (MerchantLocation.getTapCount(merchantLocation) % 2 == 0) {
            // 移动到当前位置
            msu = MapStatusUpdateFactory.newLatLng(new LatLng(MerchantLocation.getCurrentLatLng(merchantLocation).latitude,
                    MerchantLocation.getCurrentLatLng(merchantLocation).longitude));
            MerchantLocation.getBaiduMap(merchantLocation).animateMapStatus(msu);

        } else {
            // Example: "31.23,121.47" passes the length check and splits into latitude 31.23 and
            // longitude 121.47 for the camera move.
            if (!TextUtils.isEmpty(MerchantLocation.getMerchantAddress(merchantLocation)) && MerchantLocation.getMerchantAddress(merchantLocation).length() > 5) {
                // 移动到商家位置
                String latlng[] = MerchantLocation.getMerchantAddress(merchantLocation).split(",");
                if (latlng != null) {
                    msu = MapStatusUpdateFactory.newLatLng(new LatLng(Double.parseDouble(latlng[0]),
                            Double.parseDouble(latlng[1])));
                    MerchantLocation.getBaiduMap(merchantLocation).animateMapStatus(msu);
                }
            } else {
                // 移动到当前位置
                msu = MapStatusUpdateFactory.newLatLng(new LatLng(MerchantLocation.getCurrentLatLng(merchantLocation).latitude,
                        MerchantLocation.getCurrentLatLng(merchantLocation).longitude));
                MerchantLocation.getBaiduMap(merchantLocation).animateMapStatus(msu);
                MentionUtil.showToast(merchantLocation, "该商家尚未设置地图位置");
            }
        }

        // The counter goes up after every tap, whichever branch ran, so the next tap aims at the
        // other target.
        MerchantLocation.incrementTapCount(merchantLocation);
    }
}
