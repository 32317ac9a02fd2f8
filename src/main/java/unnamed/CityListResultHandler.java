/*
 * Receives the city list for the province chosen in ProvinceSelectedListener. On success, it
 * slides the province page out and the city page in. It also sets the flag that the back-key
 * listener checks. Each entry is then copied into a fresh list, which is bound to a new adapter
 * whose taps go to CityItemClickListener4.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class CityListResultHandler extends Handler {

    final InputPersonalInfoFromHomeActivity activity;

    public CityListResultHandler(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // msg.obj must be an AddressResp, or this cast throws.
        final AddressResp addressResp = (AddressResp) msg.obj;
        // On failure the pages stay as they are and the received address response
        // supplies the toast text.
        if (addressResp.success == 1) {
            InputPersonalInfoFromHomeActivity.getPageSwitcher(this.activity).slideOut(InputPersonalInfoFromHomeActivity.getProvincePage(this.activity), 500, 0);
            InputPersonalInfoFromHomeActivity.getPageSwitcher(this.activity).slideIn(InputPersonalInfoFromHomeActivity.getCityPage(this.activity), 500, 0);
            // With this flag set, the Back key returns to the province page instead of cancelling
            // the dialog.
            InputPersonalInfoFromHomeActivity.setCityPageShowing(this.activity, true);

            // A new list is built for each response, so no cities from an earlier province remain.
            // Unlike the province handler, city_id and is_hot are copied, because the city tap
            // reads city_id.
            final List<AddressItemBean> areaItemList = new ArrayList<AddressItemBean>();
            for (int i = 0; i < addressResp.list.size(); i++) {
                final AddressItemBean item = new AddressItemBean();
                item.city_id = addressResp.list.get(i).city_id;
                item.is_hot = addressResp.list.get(i).is_hot;
                item.province_id = addressResp.list.get(i).province_id;
                item.country_id = addressResp.list.get(i).country_id;
                item.title = addressResp.list.get(i).title;
                item.is_show = addressResp.list.get(i).is_show;
                item.order_index = addressResp.list.get(i).order_index;
                item.status = addressResp.list.get(i).status;
                item.addtime = addressResp.list.get(i).addtime;
                item.is_list = addressResp.list.get(i).is_list;
                areaItemList.add(item);
            }

            // The adapter replaces the earlier one, and its listener reaches the activity through
            // this handler.
            final AddressAdapter cityAdapter = new AddressAdapter(this.activity, areaItemList, new CityItemClickListener4(this));
            InputPersonalInfoFromHomeActivity.getCityPage(this.activity).setAdapter(cityAdapter);

        } else {
            MentionUtil.showToast(this.activity, addressResp.error);
        }
    }

}
