/*
 * Geocodes the store address the user typed. It reads and trims the input, hides the keyboard,
 * asks the activity's GeoCoder to resolve the address within the current city, and echoes the text
 * into the address view. The coordinates arrive asynchronously through the geocoder's result
 * callback, not from this call.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import com.baidu.mapapi.search.geocode.GeoCodeOption;

import dy.job.ResettingMerchantLocation;
import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;

public class MerchantAddressSearchClickListener implements OnClickListener {
	
	private final ResettingMerchantLocation merchantLocation;
	
	public MerchantAddressSearchClickListener(ResettingMerchantLocation rml){
		merchantLocation=rml;
	}

	@Override
	public void onClick(View v) {
		// Defaults the city to Beijing when none is set, so the geocode request always carries a
		// city.
		if (TextUtils.isEmpty(ResettingMerchantLocation.getCity(merchantLocation))) {
			ResettingMerchantLocation.setCity(merchantLocation, "北京");
		}
		// The trimmed text is stored on the activity before the check, so an all-blank entry
		// becomes empty and triggers the prompt toast instead of a search.
		ResettingMerchantLocation.setReverseAddress(merchantLocation, ResettingMerchantLocation.getAddressInput(merchantLocation).getText().toString().trim());
		if (!TextUtils.isEmpty(ResettingMerchantLocation.getReverseAddress(merchantLocation))) {
			// 搜索按钮隐藏输入法
			KeyBoardUtil.hideKeyBoard(merchantLocation);
			// 按地理编码查地址获取点击坐标
			ResettingMerchantLocation.getGeoCoder(merchantLocation).geocode(
					new GeoCodeOption().city(ResettingMerchantLocation.getCity(merchantLocation)).address(
							ResettingMerchantLocation.getReverseAddress(merchantLocation)));
			ResettingMerchantLocation.getAddressView(merchantLocation).setText(ResettingMerchantLocation.getReverseAddress(merchantLocation));
		} else {
			MentionUtil.showToast(merchantLocation, "请输入门店地址");
		}
	}

}
