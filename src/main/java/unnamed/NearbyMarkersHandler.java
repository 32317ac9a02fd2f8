/*
 * Receives a NearbyMerchantResp and redraws the Baidu map from it. On success it clears existing
 * overlays and adds a marker for each merchant whose industry title matches one of five known
 * titles. It then sets a marker click listener that is given this handler. Each marker's title is
 * its index in the response list, which ties a marker back to its merchant entry.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;

import dy.bean.NearbyMerchantResp;
import dy.job.NearbyMerchantMapActivity;

public class NearbyMarkersHandler extends Handler {
	final NearbyMerchantMapActivity activity;
	
	public NearbyMarkersHandler(NearbyMerchantMapActivity activity) {
		this.activity=activity;
	}

	public void handleMessage(Message msg) {
		NearbyMerchantMapActivity.setResponse(activity, (NearbyMerchantResp) msg.obj);
		if (NearbyMerchantMapActivity.getResponse(activity).success == 1) {
			// If clearing the map throws, the handler logs the error and returns without adding
			// markers or setting the click listener.
			if (NearbyMerchantMapActivity.getBaiduMap(activity)!=null) {
				try {
					NearbyMerchantMapActivity.getBaiduMap(activity).clear();
				} catch (Exception e) {
					e.printStackTrace();
					return;
				}
			}
			if (NearbyMerchantMapActivity.getResponse(activity).list != null	&& NearbyMerchantMapActivity.getResponse(activity).list.size() > 0) {
				for (int i = 0, j = NearbyMerchantMapActivity.getResponse(activity).list.size(); i < j; i++) {
					// Latitude and longitude arrive as strings and go through Double.parseDouble,
					// so a non-numeric value throws NumberFormatException out of handleMessage.
					LatLng point = new LatLng(Double.parseDouble(NearbyMerchantMapActivity
							.getResponse(activity).list.get(i).lat), Double
							.parseDouble(NearbyMerchantMapActivity.getResponse(activity).list.get(i).lng));
					MarkerOptions option = null;
					// The industry title picks the icon, and "丽人" and "其他" both use markerIcon7. A
					// title matching none of the five leaves option null, so that merchant gets no
					// marker; later markers still carry their own list index.
					if ("餐饮".equals(NearbyMerchantMapActivity.getResponse(activity).list.get(i).industry_title)) {
						// Every marker is built with zIndex 9 and draggable set to true.
						option = new MarkerOptions().position(point).icon(activity.markerIcon1).zIndex(9).draggable(true);
					} else if ("休闲".equals(NearbyMerchantMapActivity.getResponse(activity).list.get(i).industry_title)) {
						option = new MarkerOptions().position(point).icon(activity.markerIcon3).zIndex(9).draggable(true);
					} else if ("卖场".equals(NearbyMerchantMapActivity.getResponse(activity).list.get(i).industry_title)) {
						option = new MarkerOptions().position(point).icon(activity.markerIcon5).zIndex(9).draggable(true);
					} else if ("丽人".equals(NearbyMerchantMapActivity.getResponse(activity).list.get(i).industry_title)) {
						option = new MarkerOptions().position(point).icon(activity.markerIcon7).zIndex(9).draggable(true);
					} else if ("其他".equals(NearbyMerchantMapActivity.getResponse(activity).list.get(i).industry_title)) {
						option = new MarkerOptions().position(point).icon(activity.markerIcon7).zIndex(9).draggable(true);
					}
					if (option != null) {
						if (activity==null) {
							return;
						}
						Marker marker = (Marker) NearbyMerchantMapActivity.getBaiduMap(activity).addOverlay(option);
						// The title is the list index as a string, e.g. the third merchant gets
						// "2".
						marker.setTitle(i + "");
					}
				}
			}
			// The listener is set only on success, after all markers are added, and holds this
			// handler rather than a copy of the response.
			NearbyMerchantMapActivity.getBaiduMap(activity).setOnMarkerClickListener(new NearbyMerchantMarkerClickListener(this));
		}
	};
}
