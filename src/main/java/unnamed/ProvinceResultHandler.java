/*
 * Receives the province-list reply and stores it on the activity. On success it rebuilds the
 * activity's first address list (getAddressItems) by copying each entry into a new
 * AddressItemBean. On failure it only toasts the server's error and leaves the previous list
 * untouched. Unlike the city and district handlers, it installs no adapter and starts no
 * animation; it only fills the stored list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.AddMerchantSubbranchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class ProvinceResultHandler extends Handler {
	final AddMerchantSubbranchActivity activity;

	public ProvinceResultHandler(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);

        // The reply is saved before success is checked, so getAddressResp holds it even when it
        // reports failure.
        AddMerchantSubbranchActivity.setAddressResp(activity, (AddressResp) msg.obj);

        if (AddMerchantSubbranchActivity.getAddressResp(activity).success == 1) {
            // The list is created once and cleared on later successful replies, so a new province
            // reply replaces the old rows instead of adding to them.
            if (AddMerchantSubbranchActivity.getAddressItems(activity) == null) {
                AddMerchantSubbranchActivity.setAddressItems(activity, new ArrayList<AddressItemBean>());
            } else {
                AddMerchantSubbranchActivity.getAddressItems(activity).clear();
            }
            for (int i = 0; i < AddMerchantSubbranchActivity.getAddressResp(activity).list.size(); i++) {

                final AddressItemBean addressItemBean = new AddressItemBean();

                // Only province-level fields are copied; city_id, district_id and area_id are not
                // copied from the reply.
                addressItemBean.province_id = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).province_id;
                addressItemBean.country_id = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).country_id;
                addressItemBean.title = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).title;
                addressItemBean.is_show = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).is_show;
                addressItemBean.order_index = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).order_index;
                addressItemBean.status = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).status;
                addressItemBean.addtime = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).addtime;
                addressItemBean.is_list = AddMerchantSubbranchActivity.getAddressResp(activity).list.get(i).is_list;

                AddMerchantSubbranchActivity.getAddressItems(activity).add(addressItemBean);

            }
        } else {
            MentionUtil.showToast(activity, AddMerchantSubbranchActivity.getAddressResp(activity).error);
        }

	}
}
