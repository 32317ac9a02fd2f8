/*
 * Records a long press as the selected point titled "长按" and refreshes the status. Unlike tap and
 * double tap, it places no marker and asks for no address.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapLongClickListener;
import com.baidu.mapapi.model.LatLng;

import dy.job.MapControlDemo;

public class MapLongClickListener implements OnMapLongClickListener {

		final  MapControlDemo demo;

		public MapLongClickListener(MapControlDemo demo) {
			this.demo=demo;
		}

		@Override
		public void onMapLongClick(LatLng point) {
			MapControlDemo.setSelectedTitle(demo, "长按");
			MapControlDemo.setSelectedLatLng(demo, point);
			MapControlDemo.refreshStatus(demo);

		}
	}
