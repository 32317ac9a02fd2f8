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
			// This behaves like a single tap apart from the title. A null point updates only the
			// title and status, with no marker or geocoding.
			demo.selectedTitle = "双击";
			demo.selectedLatLng = point;
			demo.refreshStatus();
			if (demo.selectedLatLng != null) {
				demo.showMarkerAt(new LatLng(demo.selectedLatLng.latitude,demo.selectedLatLng.longitude));
				demo.geoCoder.reverseGeoCode(new ReverseGeoCodeOption()
						.location(new LatLng(demo.selectedLatLng.latitude ,
								demo.selectedLatLng.longitude)));
			}
		}
	}
