/*
 * Turns a single tap on the Baidu map into MapControlDemo's selected point. It stores the point
 * under the title "单击", refreshes the status display, drops a marker there and starts a reverse
 * geocode for it. The geocode result arrives later through the geocoder's own listener.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapClickListener;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.MapControlDemo;

public class MapClickListener implements OnMapClickListener {

		final  MapControlDemo demo;

		public MapClickListener(MapControlDemo demo) {
			this.demo=demo;
		}

		@Override
		public boolean onMapPoiClick(MapPoi poi) {
			// Taps on map POIs are not handled here.
			return false;
		}

		@Override
		public void onMapClick(LatLng point) {
			MapControlDemo.setSelectedTitle(demo, "单击");
			MapControlDemo.setSelectedLatLng(demo, point);
			MapControlDemo.refreshStatus(demo);
			if (MapControlDemo.getSelectedLatLng(demo) != null) {
				MapControlDemo.showMarkerAt(demo, new LatLng(MapControlDemo.getSelectedLatLng(demo).latitude,MapControlDemo.getSelectedLatLng(demo).longitude));
				MapControlDemo.getGeoCoder(demo).reverseGeoCode(new ReverseGeoCodeOption()
						.location(new LatLng(MapControlDemo.getSelectedLatLng(demo).latitude ,
								MapControlDemo.getSelectedLatLng(demo).longitude)));
			}
		}
	}
