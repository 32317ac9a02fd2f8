/*
 * Receives the city list response as an AddressResp in the message's obj. On success it sets the
 * activity's second-list flag and copies each item into a new AddressItemBean. It then binds the
 * copies to the second list view, whose row taps go to CityItemClickListener. On failure it shows
 * the response's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a province's cities by sliding the list views and giving the second list view a new
 * adapter.
 */
public class CityListHandler2 extends Handler {
	final MerchantSubbranchDetailActivity activity;

	public CityListHandler2(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		AddressResp localAddressResp = (AddressResp) paramMessage.obj;
		// Any success value other than 1 skips the animation and the adapter change, so the first
		// list stays on screen.
		if (localAddressResp.success == 1) {

			// The 500 ms slide starts before the items are built. The second list view is the one
			// that ends up showing the cities.
			MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideOut(MerchantSubbranchDetailActivity.getFirstListView(this.activity), 500L, 0L);
			MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideIn(MerchantSubbranchDetailActivity.getSecondListView(this.activity), 500L, 0L);
			// While this flag is true, the back-key listeners slide back to the first list rather
			// than closing the dialog.
			MerchantSubbranchDetailActivity.setCityMode(this.activity, true);

			List<AddressItemBean> localArrayList = new ArrayList<AddressItemBean>();
			// Fields from city_id onward are copied; district_id and area_id stay unset, and
			// CityItemClickListener reads only city_id and title.
			for (int i = 0; i < localAddressResp.list.size(); i++) {
				AddressItemBean localAddressItemBean = new AddressItemBean();
				localAddressItemBean.city_id = localAddressResp.list.get(i).city_id;
				localAddressItemBean.is_hot = localAddressResp.list.get(i).is_hot;
				localAddressItemBean.province_id = localAddressResp.list.get(i).province_id;
				localAddressItemBean.country_id = localAddressResp.list.get(i).country_id;
				localAddressItemBean.title = localAddressResp.list.get(i).title;
				localAddressItemBean.is_show = localAddressResp.list.get(i).is_show;
				localAddressItemBean.order_index = localAddressResp.list.get(i).order_index;
				localAddressItemBean.status = localAddressResp.list.get(i).status;
				localAddressItemBean.addtime = localAddressResp.list.get(i).addtime;
				localAddressItemBean.is_list = localAddressResp.list.get(i).is_list;
				localArrayList.add(localAddressItemBean);
			}
			// The adapter gets a fresh list on every response, so earlier city rows are replaced,
			// not appended to.
			AddressAdapter localAddressAdapter = new AddressAdapter(this.activity, localArrayList, new CityItemClickListener(this));
			MerchantSubbranchDetailActivity.getSecondListView(this.activity).setAdapter(localAddressAdapter);
		} else {
			MentionUtil.showToast(this.activity, localAddressResp.error);
		}
	}
}
