/*
 * Handles a tap on a merchant marker. The marker title holds the merchant's index in the
 * activity's last response list, and that index becomes the selected index. The tapped marker gets
 * its industry's highlighted icon, and the previously selected marker gets its plain icon back. An
 * info window with the company and merchant titles and the merchant's jobs is then shown just
 * above the marker. Finally the map animates to the merchant's stored position, and the marker is
 * saved as the new selection.
 */
package unnamed;

import dy.job.R;

import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap.OnMarkerClickListener;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.model.LatLng;

import dy.job.NearbyMerchantMapActivity;

class NearbyMerchantMarkerClickListener implements OnMarkerClickListener {

	final NearbyMarkersHandler mapHolder;

	NearbyMerchantMarkerClickListener(NearbyMarkersHandler mapHolder) {
		this.mapHolder = mapHolder;
	}

	@Override
	public boolean onMarkerClick(final Marker marker) {
		// Titles are expected to be decimal indices such as "3". A non-numeric title makes
		// parseInt throw NumberFormatException.
		String index = marker.getTitle();

		NearbyMerchantMapActivity.setSelectedIndex(mapHolder.activity, Integer.parseInt(index));
		// Icons come in pairs by industry title: markerIcon2, 4, 6 and 8 mark the selection, and
		// 1, 3, 5 and 7 mark the plain state. "其他" shares the "丽人" pair, and an unmatched title
		// leaves the icon unchanged.
		if ("餐饮".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).industry_title)) {
			marker.setIcon(mapHolder.activity.markerIcon2);
		} else if ("休闲".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).industry_title)) {
			marker.setIcon(mapHolder.activity.markerIcon4);
		} else if ("卖场".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).industry_title)) {
			marker.setIcon(mapHolder.activity.markerIcon6);
		} else if ("丽人".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).industry_title)) {
			marker.setIcon(mapHolder.activity.markerIcon8);
		} else if ("其他".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).industry_title)) {
			marker.setIcon(mapHolder.activity.markerIcon8);
		}
		if (NearbyMerchantMapActivity.getSelectedMarker(mapHolder.activity) != null) {
			int preIndex = Integer.parseInt(NearbyMerchantMapActivity.getSelectedMarker(mapHolder.activity).getTitle());

			// The bound check skips a marker whose index lies past the end of the current list,
			// such as one left from an earlier response. That marker keeps its icon.
			if (preIndex < NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.size()) {
				if ("餐饮".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(preIndex).industry_title)) {
					NearbyMerchantMapActivity.getSelectedMarker(mapHolder.activity).setIcon(mapHolder.activity.markerIcon1);
				} else if ("休闲".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(preIndex).industry_title)) {
					NearbyMerchantMapActivity.getSelectedMarker(mapHolder.activity).setIcon(mapHolder.activity.markerIcon3);
				} else if ("卖场".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(preIndex).industry_title)) {
					NearbyMerchantMapActivity.getSelectedMarker(mapHolder.activity).setIcon(mapHolder.activity.markerIcon5);
				} else if ("丽人".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(preIndex).industry_title)) {
					NearbyMerchantMapActivity.getSelectedMarker(mapHolder.activity).setIcon(mapHolder.activity.markerIcon7);
				} else if ("其他".equals(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(preIndex).industry_title)) {
					NearbyMerchantMapActivity.getSelectedMarker(mapHolder.activity).setIcon(mapHolder.activity.markerIcon7);
				}
			}
		}

		LayoutInflater inflater = mapHolder.activity.getLayoutInflater();
		View view = inflater.inflate(R.layout.item_info_window, null);
		// The new window's list container is stored on the activity before showJobs is called
		// below.
		NearbyMerchantMapActivity.setListContainer(mapHolder.activity, (LinearLayout) view.findViewById(R.id.list_container));

		final LatLng ll = marker.getPosition();
		Point p = NearbyMerchantMapActivity.getBaiduMap(mapHolder.activity).getProjection().toScreenLocation(ll);

		// Moving the screen point up 100 pixels and projecting it back gives an anchor just above
		// the marker. For example, a marker at (540, 900) anchors the window at (540, 800).
		p.y -= 100;
		LatLng llInfo = NearbyMerchantMapActivity.getBaiduMap(mapHolder.activity).getProjection().fromScreenLocation(p);

		TextView tv = (TextView) view.findViewById(R.id.tv_company);
		tv.setText(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).company_title
				+ "(" + NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).merchant_title
				+ ")");
		NearbyMerchantMapActivity.showJobs(mapHolder.activity, NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).joblist);

		// The camera target comes from the merchant's lat and lng strings rather than from the
		// marker position, so both must parse as doubles.
		LatLng latLng = new LatLng(Double.parseDouble(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).lat), Double
				.parseDouble(NearbyMerchantMapActivity.getResponse(mapHolder.activity).list.get(NearbyMerchantMapActivity.getSelectedIndex(mapHolder.activity)).lng));
		MapStatusUpdate u = MapStatusUpdateFactory.newLatLng(latLng);
		NearbyMerchantMapActivity.setInfoWindow(mapHolder.activity,new InfoWindow(view, llInfo, 0));
		NearbyMerchantMapActivity.getBaiduMap(mapHolder.activity).showInfoWindow(NearbyMerchantMapActivity.getInfoWindow(mapHolder.activity));
		NearbyMerchantMapActivity.getBaiduMap(mapHolder.activity).animateMapStatus(u);
		// Clears the camera flag that MapTouchListener sets on every map touch.
		NearbyMerchantMapActivity.setCameraFixed(mapHolder.activity,false);
		// The marker is saved last, so the next tap finds it as the previous selection and
		// restores its plain icon.
		NearbyMerchantMapActivity.setSelectedMarker(mapHolder.activity,marker);

		return false;
	}
}
