/*
 * Handles the city-list reply for the job-place picker. On success it slides the address list into
 * view, marks the city panel as shown, and fills the list with copies of the returned entries;
 * taps on those entries go to ProvinceClickListener. On failure it only shows the error text.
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

public class ProvinceHandler extends Handler {
	final PersonalIntensionActivity activity;
	public ProvinceHandler(PersonalIntensionActivity activity) {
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
			
			// Unlike AddressCityHandler, this copy skips area_id and district_id;
			// ProvinceClickListener reads city_id and title from these beans.
			List<AddressItemBean> list = new ArrayList<AddressItemBean>();
			for (int i = 0; i < resp.list.size(); i++) {
				AddressItemBean item = new AddressItemBean();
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

			// Each successful reply installs a new adapter, replacing whatever the list showed
			// before.
			AddressAdapter adapter = new AddressAdapter(activity,
					list,new ProvinceClickListener(this));
			PersonalIntensionActivity.getAddressListView(activity).setAdapter(adapter);
		} else {
			MentionUtil.showToast(activity, resp.error);
		}
	}
}
