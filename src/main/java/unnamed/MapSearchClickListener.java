/*
 * Geocodes the text typed into the location search box within MapControlDemo's current city; the
 * result comes back through the geocoder's listener.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.baidu.mapapi.search.geocode.GeoCodeOption;

import dy.job.MapControlDemo;
import dy.job.R;

public class MapSearchClickListener implements View.OnClickListener {

		final  MapControlDemo demo;

		public MapSearchClickListener(MapControlDemo demo) {
			this.demo=demo;
		}

		@Override
		public void onClick(View v) {
			// A null or empty city is replaced by "北京" and stored in the activity, so later
			// searches also use it.
			if (TextUtils.isEmpty(MapControlDemo.getCurrentCity(demo))) {
				MapControlDemo.setCurrentCity(demo, "北京");
			}
			EditText editText = (EditText) (demo
					.findViewById(R.id.location_search));
			MapControlDemo.getGeoCoder(demo).geocode(new GeoCodeOption().city(MapControlDemo.getCurrentCity(demo)).address(
					editText.getText().toString()));
		}
	}
