/*
 * Shows a Baidu map info window above a tapped marker, with a styled Button as its content. The
 * marker position is converted to screen coordinates, moved 47 units up, and converted back to a
 * map position for the window, which also gets a y offset of -47. The button shows the merchant
 * name only for the merchant marker; any other marker gets an unlabeled button.
 */
package unnamed;

import dy.job.R;

import android.graphics.Point;
import android.view.Gravity;
import android.widget.Button;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import dy.job.MerchantLocation;
import dy.util.Common;

public class MerchantMarkerClickListener implements BaiduMap.OnMarkerClickListener {

    final MerchantLocation merchantLocation;

    public MerchantMarkerClickListener(MerchantLocation merchantLocation) {
        this.merchantLocation = merchantLocation;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        Button button = new Button(merchantLocation.getApplicationContext());
        button.setBackgroundResource(R.drawable.map_marker_label_bg);
        button.setGravity(Gravity.CENTER);
        button.setPadding(0, 0, 0, Common.dip2px(merchantLocation, 4.0F));
        LatLng ll = marker.getPosition();
        Point p = MerchantLocation.getBaiduMap(merchantLocation).getProjection().toScreenLocation(ll);
        p.y -= 47;
        LatLng llInfo = MerchantLocation.getBaiduMap(merchantLocation).getProjection().fromScreenLocation(p);

        if (marker == MerchantLocation.getMerchantMarker(merchantLocation)){
            button.setText("" + MerchantLocation.getMerchantName(merchantLocation));
        }

        // The new window is stored on the activity, replacing the reference to any earlier one,
        // and then shown from that stored value.
        MerchantLocation.setInfoWindow(merchantLocation, new InfoWindow(button, llInfo, -47));
        MerchantLocation.getBaiduMap(merchantLocation).showInfoWindow(MerchantLocation.getInfoWindow(merchantLocation));

        // Returning true tells the map that the click was handled.
        return true;
    }
}
