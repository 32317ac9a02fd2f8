/*
 * On a map double-tap, records the tapped point as the merchant position with the source label
 * "双击" and refreshes the status. It then places the marker there and starts a reverse geocode, so
 * the address for that point can be filled in when the result arrives.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapDoubleClickListener;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;

import dy.job.ResettingMerchantLocation;

public class MerchantMapDoubleClickListener implements
		OnMapDoubleClickListener {
	
	private final ResettingMerchantLocation merchantLocation;
	
	public MerchantMapDoubleClickListener(ResettingMerchantLocation rml){
		merchantLocation=rml;
	}

	@Override
	public void onMapDoubleClick(LatLng latLng) {
		ResettingMerchantLocation.setLocationName(merchantLocation, "双击");
		ResettingMerchantLocation.setMerchantLatLng(merchantLocation, latLng);
		ResettingMerchantLocation.refreshStatus(merchantLocation);
		// Checks the position stored on the activity; when the callback delivers a null point,
		// neither the marker nor the reverse geocode runs.
		if (ResettingMerchantLocation.getMerchantLatLng(merchantLocation) != null) {
			ResettingMerchantLocation.showMarkerAt(merchantLocation, new LatLng(ResettingMerchantLocation.getMerchantLatLng(merchantLocation).latitude, ResettingMerchantLocation.getMerchantLatLng(merchantLocation).longitude));
			// 反地理编码查询按坐标查询地址
			ResettingMerchantLocation.getGeoCoder(merchantLocation).reverseGeoCode(
					new ReverseGeoCodeOption()
							.location(new LatLng(ResettingMerchantLocation.getMerchantLatLng(merchantLocation).latitude, ResettingMerchantLocation.getMerchantLatLng(merchantLocation).longitude)));
		}
	}

}
