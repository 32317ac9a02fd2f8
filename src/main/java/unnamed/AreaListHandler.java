/*
 * Receives the area list response, which arrives as an AddressResp in the message's obj. On
 * success it flags the activity as showing the second-level list and copies each returned item
 * into a new AddressItemBean. It then binds those copies to the second list view, and taps on its
 * rows go to AreaItemClickListener. On failure it only shows the response's error text as a toast.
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
 * Same flow as CityListHandler2, but for areas: slides the list views over 500 ms and installs a
 * new adapter on the second list view.
 */
public class AreaListHandler extends Handler {
	final MerchantSubbranchDetailActivity activity;

	public AreaListHandler(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void handleMessage(Message paramMessage) {
		super.handleMessage(paramMessage);
		AddressResp localAddressResp = (AddressResp) paramMessage.obj;
		// Only a success value of exactly 1 counts; any other value takes the toast branch and
		// leaves both list views as they were.
		if (localAddressResp.success == 1) {

			MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideOut(MerchantSubbranchDetailActivity.getFirstListView(this.activity), 500L, 0L);
			MerchantSubbranchDetailActivity.getAnimationController(this.activity).slideIn(MerchantSubbranchDetailActivity.getSecondListView(this.activity), 500L, 0L);
			// Both back-key listeners read this flag: while it is true, back slides to the first
			// list instead of closing the dialog.
			MerchantSubbranchDetailActivity.setCityMode(this.activity, true);

			// Unlike the city handler, this copy also carries area_id and district_id, because
			// AreaItemClickListener reads area_id from the tapped row.
			List<AddressItemBean> localArrayList = new ArrayList<AddressItemBean>();
			for (int i = 0; i < localAddressResp.list.size(); i++) {
				AddressItemBean localAddressItemBean = new AddressItemBean();
				localAddressItemBean.area_id = localAddressResp.list.get(i).area_id;
				localAddressItemBean.district_id = localAddressResp.list.get(i).district_id;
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

			// An empty response list still installs an adapter, just one with no items.
			AddressAdapter localAddressAdapter = new AddressAdapter(this.activity, localArrayList, new AreaItemClickListener(this));
			MerchantSubbranchDetailActivity.getSecondListView(this.activity).setAdapter(localAddressAdapter);
		} else {
			MentionUtil.showToast(this.activity, localAddressResp.error);
		}
	}
}
