/*
 * Moves the map marker to MapControlDemo's last known location, copying its latitude and longitude
 * into a Baidu LatLng. Nothing here changes the selected point or starts a geocode.
 */
package unnamed;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

import dy.job.MapControlDemo;

public class MapLocateClickListener implements View.OnClickListener {

		final  MapControlDemo demo;

		public MapLocateClickListener(MapControlDemo demo) {
			this.demo=demo;
		}

		@Override
		public void onClick(View v) {
			MapControlDemo.showMarkerAt(demo, new LatLng(MapControlDemo.getLastLocation(demo)
					.getLatitude(), MapControlDemo.getLastLocation(demo)
					.getLongitude()));
		}
	}
