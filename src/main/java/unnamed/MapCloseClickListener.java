/*
 * Closes the map screen without calling setResult, so the caller gets the default canceled result
 * with no location extras.
 */
package unnamed;

import android.view.View;

import dy.job.MapControlDemo;

public class MapCloseClickListener implements View.OnClickListener {

		final  MapControlDemo demo;

		public MapCloseClickListener(MapControlDemo demo) {
			this.demo=demo;
		}

		@Override
		public void onClick(View v) {
			demo.finish();
		}
	}
