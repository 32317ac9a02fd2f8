package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.MapControlDemo;
import dy.util.MentionUtil;

public class MapConfirmClickListener implements View.OnClickListener {

		final  MapControlDemo demo;

		public MapConfirmClickListener(MapControlDemo demo) {
			this.demo=demo;
		}

		@Override
		public void onClick(View v) {
			// Returns the chosen point as "currentlat" and "currentlng" doubles, and the address
			// found for it as "street", with result code 21. With no selection, it only shows a
			// toast and the screen stays open.
			if (MapControlDemo.getSelectedLatLng(demo) != null) {
				Intent intent = new Intent();
				intent.putExtra("currentlat", MapControlDemo.getSelectedLatLng(demo).latitude);
				intent.putExtra("currentlng", MapControlDemo.getSelectedLatLng(demo).longitude);
				intent.putExtra("street", MapControlDemo.getAddressView(demo).getText().toString());
				demo.setResult(21, intent);
				demo.finish();
				return;
			}
			dy.util.MentionUtil.showToast(demo,"请选择位置");
		}
	}
