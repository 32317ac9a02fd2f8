/*
 * On a long press, records the pressed point as the merchant position labelled "长按" and refreshes
 * the status; unlike the double-tap listener, it neither moves the marker nor starts a reverse
 * geocode.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapLongClickListener;
import com.baidu.mapapi.model.LatLng;

import dy.job.ResettingMerchantLocation;

public class MerchantMapLongClickListener implements OnMapLongClickListener {
	
	private final ResettingMerchantLocation merchantLocation;
	
	public MerchantMapLongClickListener(ResettingMerchantLocation rml){
		merchantLocation=rml;
	}

	@Override
	public void onMapLongClick(LatLng latLng) {
		ResettingMerchantLocation.setLocationName(merchantLocation, "长按");
		ResettingMerchantLocation.setMerchantLatLng(merchantLocation, latLng);
		ResettingMerchantLocation.refreshStatus(merchantLocation);
	}

}
