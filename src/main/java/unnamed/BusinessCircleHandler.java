/*
 * Receives the business-circle address reply on the main thread, stores it on the activity and
 * rebuilds the activity's second address list (getAddressItems1) from it. On success each entry of
 * the reply list is copied field by field into a fresh AddressItemBean. On any other success value
 * the list is left empty, and the user is told there are no business circles, both by toast and in
 * the tv_address11 label.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.AddMerchantSubbranchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class BusinessCircleHandler extends Handler {
	final AddMerchantSubbranchActivity activity;

	public BusinessCircleHandler(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);

        // The reply is stored on the activity before it is checked, so later reads of
        // getAddressResp1 see this reply even when it reports failure.
        AddMerchantSubbranchActivity.setAddressResp1(activity, (AddressResp) msg.obj);

        if (AddMerchantSubbranchActivity.getAddressResp1(activity).success == 1) {
            // The list is created on first use and cleared on later replies, so entries from an
            // earlier reply never mix with this one; an empty reply list leaves an empty list.
            if (AddMerchantSubbranchActivity.getAddressItems1(activity) == null) {
                AddMerchantSubbranchActivity.setAddressItems1(activity, new ArrayList<AddressItemBean>());
            } else {
                AddMerchantSubbranchActivity.getAddressItems1(activity).clear();
            }
            for (int i = 0; i < AddMerchantSubbranchActivity.getAddressResp1(activity).list.size(); i++) {

                final AddressItemBean addressItemBean = new AddressItemBean();

                // area_id is not among the copied fields, so items built here carry no area id
                // from the reply.
                addressItemBean.district_id = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).district_id;
                addressItemBean.city_id = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).city_id;
                addressItemBean.is_hot = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).is_hot;
                addressItemBean.province_id = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).province_id;
                addressItemBean.country_id = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).country_id;
                addressItemBean.title = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).title;
                addressItemBean.is_show = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).is_show;
                addressItemBean.order_index = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).order_index;
                addressItemBean.status = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).status;
                addressItemBean.addtime = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).addtime;
                addressItemBean.is_list = AddMerchantSubbranchActivity.getAddressResp1(activity).list.get(i).is_list;

                AddMerchantSubbranchActivity.getAddressItems1(activity).add(addressItemBean);

            }
        } else {
            // The failure path also leaves a non-null, empty list, so readers of getAddressItems1
            // see zero entries rather than the previous reply's rows.
            if (AddMerchantSubbranchActivity.getAddressItems1(activity) == null) {
                AddMerchantSubbranchActivity.setAddressItems1(activity, new ArrayList<AddressItemBean>());
            } else {
                AddMerchantSubbranchActivity.getAddressItems1(activity).clear();
            }
            MentionUtil.showToast(activity, "暂无商圈");
            AddMerchantSubbranchActivity.getTv_address11(activity).setText("暂无商圈");
        }

	}
}
