/*
 * Refreshes MapControlDemo's status display at the start of, during and at the end of every map
 * status change, such as a pan or zoom, so the shown status follows the map while it moves.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.MapStatus;

import dy.job.MapControlDemo;

public class MapStatusChangeListener implements OnMapStatusChangeListener {

		final  MapControlDemo demo;

		public MapStatusChangeListener(MapControlDemo demo) {
			this.demo=demo;
		}
		@Override
		public void onMapStatusChangeStart(MapStatus status) {
			MapControlDemo.refreshStatus(demo);
		}

		@Override
		public void onMapStatusChangeFinish(MapStatus status) {
			MapControlDemo.refreshStatus(demo);
		}

		@Override
		public void onMapStatusChange(MapStatus status) {
			MapControlDemo.refreshStatus(demo);
		}
	}
