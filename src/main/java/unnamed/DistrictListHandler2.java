/*
 * Stores the district list response on the activity and rebuilds the activity's shared city list
 * from it; on success no view is touched. The list is made on first use and cleared on later
 * responses, so it holds only the latest reply's items. On failure the list is emptied, and both a
 * toast and the city text view show a no-business-area message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class DistrictListHandler2 extends Handler {
	final MerchantSubbranchDetailActivity activity;

	public DistrictListHandler2(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		// The raw response is stored first, because every later read in this method goes through
		// getCityResp.
		MerchantSubbranchDetailActivity.setCityResp(this.activity, (AddressResp) paramMessage.obj);
		if (MerchantSubbranchDetailActivity.getCityResp(this.activity).success == 1) {
			// A new list is made only when none exists yet; otherwise the same list object is
			// cleared and refilled.
			if (MerchantSubbranchDetailActivity.getCityList(this.activity) == null) {
				MerchantSubbranchDetailActivity.setCityList(this.activity, new ArrayList());
			} else {
				MerchantSubbranchDetailActivity.getCityList(this.activity).clear();
			}

			// Each copy carries district_id through is_list; area_id is left unset.
			for (int i = 0; i < MerchantSubbranchDetailActivity.getCityResp(this.activity).list.size(); i++) {
				AddressItemBean localAddressItemBean = new AddressItemBean();
				localAddressItemBean.district_id = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).district_id;
				localAddressItemBean.city_id = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).city_id;
				localAddressItemBean.is_hot = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).is_hot;
				localAddressItemBean.province_id = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).province_id;
				localAddressItemBean.country_id = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).country_id;
				localAddressItemBean.title = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).title;
				localAddressItemBean.is_show = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).is_show;
				localAddressItemBean.order_index = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).order_index;
				localAddressItemBean.status = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).status;
				localAddressItemBean.addtime = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).addtime;
				localAddressItemBean.is_list = MerchantSubbranchDetailActivity.getCityResp(this.activity).list.get(i).is_list;
				MerchantSubbranchDetailActivity.getCityList(this.activity).add(localAddressItemBean);
			}
		} else {
			// The list is emptied on failure too, so districts from a previous response do not
			// remain.
			if (MerchantSubbranchDetailActivity.getCityList(this.activity) == null) {
				MerchantSubbranchDetailActivity.setCityList(this.activity, new ArrayList());
			} else {
				MerchantSubbranchDetailActivity.getCityList(this.activity).clear();
			}
			MentionUtil.showToast(this.activity, "暂无商圈");
			// The city text view shows the same message, replacing any earlier title or
			// placeholder.
			MerchantSubbranchDetailActivity.getTvCity(this.activity).setText("暂无商圈");
		}
	}
}
