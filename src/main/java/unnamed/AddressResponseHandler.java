/*
 * Turns a province-list response into the activity's province list. The response delivered in the
 * message is stored on the activity. On success, each entry is copied field by field into a new
 * bean that is appended to that list. On failure, the response's error text is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class AddressResponseHandler extends Handler {
	final DzRegisterActivity activity;

	public AddressResponseHandler(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void handleMessage(Message message) {
		AddressItemBean item;
		super.handleMessage(message);
		// Stored before anything is checked, so the activity keeps the latest response even when
		// it reports failure.
		DzRegisterActivity.setAddressResp(activity, ((AddressResp) message.obj));
		
		if (DzRegisterActivity.getAddressResp(activity).success == 1) {
			if (DzRegisterActivity.getProvinceList(activity) == null) {
				DzRegisterActivity.setProvinceList(activity, new ArrayList<AddressItemBean>());
			} else {
				// Clearing the existing list makes each response replace the previous one instead
				// of adding to it: two responses of 3 provinces each leave 3 items, not 6.
				DzRegisterActivity.getProvinceList(activity).clear();
			}

			int idx = 0;
			for (; idx < DzRegisterActivity.getAddressResp(activity).list.size(); ++idx) {
				// Each entry gets a fresh bean with eight fields copied; city_id and is_hot are
				// not copied for provinces.
				item = new AddressItemBean();
				item.province_id = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).province_id;
				item.country_id = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).country_id;
				item.title = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).title;
				item.is_show = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).is_show;
				item.order_index = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).order_index;
				item.status = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).status;
				item.addtime = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).addtime;
				item.is_list = DzRegisterActivity.getAddressResp(activity).list
						.get(idx).is_list;
				DzRegisterActivity.getProvinceList(activity).add(item);
			}
		} else {
			MentionUtil.showToast(activity, DzRegisterActivity.getAddressResp(activity).error);
		}
	}
}
