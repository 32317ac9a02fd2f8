/*
 * Handles the address-list reply for the intention form. On success it slides the address list
 * into view, marks the city panel as shown, and fills the list with copies of the returned
 * entries; taps on those entries go to CityClickListener3. On failure it only shows the server's
 * error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class AddressCityHandler extends Handler {
	final PersonalIntensionActivity activity;
	public AddressCityHandler(PersonalIntensionActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be an AddressResp, or this cast fails.
		AddressResp resp = (AddressResp) msg.obj;
		if (resp.success == 1) {
			PersonalIntensionActivity.getSlideAnimator(activity).slideOut(
					PersonalIntensionActivity.getSlideOutView(activity), 500L, 0L);
			PersonalIntensionActivity.getSlideAnimator(activity).slideIn(
					PersonalIntensionActivity.getAddressListView(activity), 500L, 0L);
			PersonalIntensionActivity.setCityPanelShown(activity, true);
			
			// Each entry is copied field by field into a new AddressItemBean, including area_id,
			// which CityClickListener3 later stores as the chosen area.
			List<AddressItemBean> list = new ArrayList<AddressItemBean>();
			for (int i = 0; i < resp.list.size(); i++) {
				AddressItemBean item = new AddressItemBean();
				item.area_id = resp.list.get(i).area_id;
				item.district_id = resp.list.get(i).district_id;
				item.city_id = resp.list.get(i).city_id;
				item.is_hot = resp.list.get(i).is_hot;
				item.province_id = resp.list.get(i).province_id;
				item.country_id = resp.list.get(i).country_id;
				item.title = resp.list.get(i).title;
				item.is_show = resp.list.get(i).is_show;
				item.order_index = resp.list.get(i).order_index;
				item.status = resp.list.get(i).status;
				item.addtime = resp.list.get(i).addtime;
				item.is_list = resp.list.get(i).is_list;
				list.add(item);
			}

			// A new adapter is installed on each successful reply, so the list shows only the
			// latest entries.
			AddressAdapter adapter = new AddressAdapter(activity,
					list, new CityClickListener3(this));
			PersonalIntensionActivity.getAddressListView(activity).setAdapter(adapter);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
