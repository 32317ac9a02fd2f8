/*
 * Stores the province list response on the activity and rebuilds the activity's shared province
 * list from it. When the loaded merchant record already has a city_id, it then requests that
 * city's districts. A failure shows the response's error text and leaves the province list as it
 * was.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class ProvinceAddressHandler extends Handler {
	final MerchantSubbranchDetailActivity activity;

	public ProvinceAddressHandler(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		// Later reads go through getProvinceResp, so the response has to be stored here first.
		MerchantSubbranchDetailActivity.setProvinceResp(this.activity, (AddressResp) paramMessage.obj);
		if (MerchantSubbranchDetailActivity.getProvinceResp(this.activity).success == 1) {
			// The list is made only when none exists; later responses clear and refill the same
			// object.
			if (MerchantSubbranchDetailActivity.getProvinceList(this.activity) == null) {
				MerchantSubbranchDetailActivity.setProvinceList(this.activity, new ArrayList());
			} else {
				MerchantSubbranchDetailActivity.getProvinceList(this.activity).clear();
			}

			// Only province-level fields are copied; the city, district and area ids stay unset on
			// each copy.
			for (int i = 0; i < MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.size(); i++) {
				AddressItemBean localAddressItemBean = new AddressItemBean();
				localAddressItemBean.province_id = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).province_id;
				localAddressItemBean.country_id = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).country_id;
				localAddressItemBean.title = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).title;
				localAddressItemBean.is_show = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).is_show;
				localAddressItemBean.order_index = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).order_index;
				localAddressItemBean.status = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).status;
				localAddressItemBean.addtime = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).addtime;
				localAddressItemBean.is_list = MerchantSubbranchDetailActivity.getProvinceResp(this.activity).list.get(i).is_list;
				MerchantSubbranchDetailActivity.getProvinceList(this.activity).add(localAddressItemBean);
			}
			// TextUtils.isEmpty treats null and empty alike, so either one skips the district
			// request. getMerchantInfo and its merchantList must be non-null when this runs.
			if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantInfo(this.activity).merchantList.city_id)) {
				MerchantSubbranchDetailActivity.getDistrictTypeParams(this.activity).put("type", "district");
				// The id sent comes from getCityName, while the check above reads
				// merchantList.city_id.
				MerchantSubbranchDetailActivity.getDistrictIdParams(this.activity).put("id", MerchantSubbranchDetailActivity.getCityName(this.activity));
				CommonController.getInstance().post("http://api.recruit.example/User/getAddress", MerchantSubbranchDetailActivity.getDistrictRequestParams(this.activity), this.activity,
						MerchantSubbranchDetailActivity.getDistrictHandler(this.activity), AddressResp.class);
			}
		} else {
			MentionUtil.showToast(this.activity, MerchantSubbranchDetailActivity.getProvinceResp(this.activity).error);
		}
	}
}
