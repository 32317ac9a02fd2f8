/*
 * Calls refreshStatus on the activity at the start, during and at the end of every map status
 * change, such as a pan or zoom, so the activity's status follows the map continuously; all three
 * callbacks ignore the MapStatus argument.
 */
package unnamed;

import com.baidu.mapapi.map.BaiduMap.OnMapStatusChangeListener;
import com.baidu.mapapi.map.MapStatus;

import dy.job.ResettingMerchantLocation;

public class MerchantMapStatusListener implements OnMapStatusChangeListener {
	
	private final ResettingMerchantLocation merchantLocation;
	
	public MerchantMapStatusListener(ResettingMerchantLocation rml){
		merchantLocation=rml;
	}

	@Override
	public void onMapStatusChangeStart(MapStatus status) {
		ResettingMerchantLocation.refreshStatus(merchantLocation);
	}

	@Override
	public void onMapStatusChangeFinish(MapStatus status) {
		ResettingMerchantLocation.refreshStatus(merchantLocation);
	}

	@Override
	public void onMapStatusChange(MapStatus status) {
		ResettingMerchantLocation.refreshStatus(merchantLocation);
	}
}
