/*
 * Handles a city-list response. On success it animates the province list out and the city list in,
 * flags that cities are showing, and fills the city list view with a new adapter. Taps on that
 * adapter's items go to a CityItemClickEvent bound to this handler. On failure it toasts the
 * response error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class CityResponseHandler extends Handler {
	/**
	 * Read by CityItemClickEvent through its owner field.
	 */
	final DzRegisterActivity activity;

	public CityResponseHandler(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void handleMessage(Message message) {
		AddressItemBean item;
		super.handleMessage(message);
		AddressResp response = (AddressResp) message.obj;
		if (response.success == 1) {
			DzRegisterActivity.getAnimationController(activity).slideOut(
					DzRegisterActivity.getProvinceListView(activity), 500, 0);
			DzRegisterActivity.getAnimationController(activity).slideIn(
					DzRegisterActivity.getCityListView(activity), 500, 0);
			DzRegisterActivity.setShowingCities(activity, true);
			// A new list is built for each response, unlike the province list, so earlier cities
			// never linger; each item copies ten fields including city_id and is_hot.
			ArrayList<AddressItemBean> items = new ArrayList<AddressItemBean>();
			int idx = 0;
			for (; idx < response.list.size(); ++idx) {
				item = new AddressItemBean();
				item.city_id = response.list.get(idx).city_id;
				item.is_hot = response.list.get(idx).is_hot;
				item.province_id = response.list.get(idx).province_id;
				item.country_id = response.list.get(idx).country_id;
				item.title = response.list.get(idx).title;
				item.is_show = response.list.get(idx).is_show;
				item.order_index = response.list.get(idx).order_index;
				item.status = response.list.get(idx).status;
				item.addtime = response.list.get(idx).addtime;
				item.is_list = response.list.get(idx).is_list;
				items.add(item);
			}
			AddressAdapter adapter = new AddressAdapter(activity, items, new CityItemClickEvent(this));
			DzRegisterActivity.getCityListView(activity).setAdapter(adapter);
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}
}
