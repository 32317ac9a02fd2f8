/*
 * Moves the marker to the device's own position by reading latitude and longitude from the
 * activity's stored BDLocation and passing them to showMarkerAt; a location fix must already be
 * stored on the activity.
 */
package unnamed;

import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.mapapi.model.LatLng;

import dy.job.ResettingMerchantLocation;

public class MerchantLocateClickListener2 implements OnClickListener {
	
	private final ResettingMerchantLocation merchantLocation;
	
	public MerchantLocateClickListener2(ResettingMerchantLocation rml){
		merchantLocation=rml;
	}

	@Override
	public void onClick(View v) {
		ResettingMerchantLocation.showMarkerAt(merchantLocation, new LatLng(ResettingMerchantLocation.getBdLocation(merchantLocation).getLatitude(), ResettingMerchantLocation.getBdLocation(merchantLocation).getLongitude()));
	}

}
