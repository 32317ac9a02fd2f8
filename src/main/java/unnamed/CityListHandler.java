/*
 * Turns the city-list reply into the rows of the shared pop-up list view. On success it swaps the
 * pop layout out and the list in, and sets the activity's flag that the back-key listeners read to
 * undo that swap. It then copies each entry into a new AddressItemBean and installs an
 * AddressAdapter whose taps go to CityClickListener. On failure only the server's error text is
 * toasted, and the panels stay as they are.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.dz.AddMerchantSubbranchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class CityListHandler extends Handler {
	final AddMerchantSubbranchActivity activity;

	public CityListHandler(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);

        final AddressResp addressResp = (AddressResp) msg.obj;
        if (addressResp.success == 1) {
            // Both animations get the same arguments (500 and 0), so the two views swap in step.
            // The flag set right after is what lets a Back press reverse exactly this swap.
            AddMerchantSubbranchActivity.getMFl_news_detail(activity).slideOut(AddMerchantSubbranchActivity.getMFl_pop_layout(activity), 500, 0);
            AddMerchantSubbranchActivity.getMFl_news_detail(activity).slideIn(AddMerchantSubbranchActivity.getLv_pop_place(activity), 500, 0);
            AddMerchantSubbranchActivity.setFlag(activity, true);
            // A new list is built for each reply, so the adapter never shares rows with an earlier
            // response; district_id and area_id are not copied at this level.
            final List<AddressItemBean> addressItemBeens = new ArrayList<AddressItemBean>();
            for (int i = 0; i < addressResp.list.size(); i++) {

                final AddressItemBean addressItemBean = new AddressItemBean();

                addressItemBean.city_id = addressResp.list.get(i).city_id;
                addressItemBean.is_hot = addressResp.list.get(i).is_hot;
                addressItemBean.province_id = addressResp.list.get(i).province_id;
                addressItemBean.country_id = addressResp.list.get(i).country_id;
                addressItemBean.title = addressResp.list.get(i).title;
                addressItemBean.is_show = addressResp.list.get(i).is_show;
                addressItemBean.order_index = addressResp.list.get(i).order_index;
                addressItemBean.status = addressResp.list.get(i).status;
                addressItemBean.addtime = addressResp.list.get(i).addtime;
                addressItemBean.is_list = addressResp.list.get(i).is_list;

                addressItemBeens.add(addressItemBean);

            }

            // The click listener is given this handler, not the activity, and reaches the activity
            // through the handler's field.
            final AddressAdapter addressAdapter = new AddressAdapter(activity, addressItemBeens,
                    new CityClickListener(this));
            AddMerchantSubbranchActivity.getLv_pop_place(activity).setAdapter(addressAdapter);
        } else {
            MentionUtil.showToast(activity, addressResp.error);
        }

	}
}
