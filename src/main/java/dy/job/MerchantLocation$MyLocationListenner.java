/*
 * Receives location fixes for the MerchantLocation activity, keeps the latest fix and coordinate
 * on it, and draws that position on the map's my-location layer. Only the first fix, while
 * isFirstLocate is true, picks the map centre. If the merchant address is empty or five characters
 * or fewer, the map centres on the user and a toast says no merchant position is set. Otherwise
 * the address is read as "latitude,longitude", the merchant marker is placed there and the map
 * centres on it. Later fixes only refresh the location layer.
 */
package dy.job;

import android.text.TextUtils;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;

import dy.util.MentionUtil;

/**
 * 定位SDK监听函数
 */
public class MerchantLocation$MyLocationListenner implements BDLocationListener {
	final MerchantLocation target;

	public MerchantLocation$MyLocationListenner(MerchantLocation merchantLocation) {
		target = merchantLocation;
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		// Skips the fix when there is none or when onDestroy has already set mapView to null, so a
		// torn-down map is never updated.
		if (location == null || target.mapView == null)
			return;
		target.lastLocation = location;
		// 构造定位数据
		MyLocationData locData = new MyLocationData.Builder()
				.accuracy(location.getRadius())
				// 方向信息，顺时针0-360
				.direction(100).latitude(location.getLatitude())
				.longitude(location.getLongitude()).build();
		// 设置定位数据
		MerchantLocation.getBaiduMap(target).setMyLocationData(locData);
		// currentLatLng is what updateStatusText and getCurrentLatLng read, so it must be set
		// before the first-fix branch below.
		target.currentLatLng = new LatLng(location.getLatitude(),
				location.getLongitude());

		System.out.println("location.getLongitude()[0]="
				+ location.getLatitude() + " " + location.getLongitude());

		if (target.isFirstLocate) {
			// Runs after currentLatLng is set, so the status text shows coordinates rather than
			// the placeholder prompt.
			target.updateStatusText();
			// 如果商家位置信息不存在，不显示
			if (TextUtils.isEmpty(MerchantLocation
					.getMerchantAddress(target))
					|| MerchantLocation.getMerchantAddress(target).length() <= 5) {
				// The flag is cleared in both branches, so centring happens at most once per
				// activity instance.
				target.isFirstLocate = false;
				MapStatusUpdate u = MapStatusUpdateFactory
						.newLatLng(new LatLng(location.getLatitude(),
								location.getLongitude()));
				MerchantLocation.getBaiduMap(target).animateMapStatus(u);
				MentionUtil.showToast(target, "该商家尚未设置地图位置");
			} else {
				// Expects at least two numeric parts, for example "39.9,116.4" gives LatLng(39.9,
				// 116.4) for both the marker and the camera move.
				String[] merchantAddresssString = MerchantLocation
						.getMerchantAddress(target).split(",");
				if (merchantAddresssString != null) {
					MerchantLocation.showMerchantLocationFrom(target, new LatLng(Double
							.parseDouble(merchantAddresssString[0]),
							Double.parseDouble(merchantAddresssString[1])));

					System.out.println("merchantAddresssString[0]="
							+ merchantAddresssString[0] + " "
							+ merchantAddresssString[1]);
					target.isFirstLocate = false;
					MapStatusUpdate u = MapStatusUpdateFactory
							.newLatLng(new LatLng(Double.parseDouble(
									merchantAddresssString[0]),
									Double.parseDouble(
											merchantAddresssString[1])));
					MerchantLocation.getBaiduMap(target).animateMapStatus(u);
				}
			}
		}
	}

	public void onReceivePoi(BDLocation poiLocation) {
	}

}
