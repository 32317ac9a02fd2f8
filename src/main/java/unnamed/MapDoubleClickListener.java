/*
 * Handles a double tap on the Baidu map the same way as a single tap. The point becomes the
 * selected location titled "双击", the status is refreshed, a marker is placed and a reverse geocode
 * is requested.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapDoubleClickListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.MapControlDemo;

public class MapDoubleClickListener implements OnMapDoubleClickListener {

		final  MapControlDemo demo;

		public MapDoubleClickListener(MapControlDemo demo) {
			this.demo=demo;
		}

		@Override
		public void onMapDoubleClick(LatLng point) {
			MapControlDemo.setSelectedTitle(demo, "双击");
			MapControlDemo.setSelectedLatLng(demo, point);
			MapControlDemo.refreshStatus(demo);
			// If the stored point is null, only the title and status are updated.
			if (MapControlDemo.getSelectedLatLng(demo) != null) {
				MapControlDemo.showMarkerAt(demo, new LatLng(MapControlDemo.getSelectedLatLng(demo).latitude,MapControlDemo.getSelectedLatLng(demo).longitude));
				MapControlDemo.getGeoCoder(demo).reverseGeoCode(new ReverseGeoCodeOption()
						.location(new LatLng(MapControlDemo.getSelectedLatLng(demo).latitude ,
								MapControlDemo.getSelectedLatLng(demo).longitude)));
			}
		}
	}
