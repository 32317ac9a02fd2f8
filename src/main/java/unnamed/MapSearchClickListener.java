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
			// An empty or null city falls back to 北京 and is stored back, so later searches keep
			// that city.
			if (TextUtils.isEmpty(demo.currentCity)) {
				demo.currentCity= "北京";
			}
			EditText editText = (EditText) (demo
					.findViewById(R.id.location_search));
			demo.geoCoder.geocode(new GeoCodeOption().city(demo.currentCity).address(
					editText.getText().toString()));
		}
	}
