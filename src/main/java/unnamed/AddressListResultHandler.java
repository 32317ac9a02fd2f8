/*
 * Receives the province-list response and copies it into the activity's province list, where later
 * address pickers read it. The response is first stored on the activity and then read back through
 * its getter. On success, each entry is copied field by field into a new AddressItemBean. On
 * failure, the response's error text is shown as a toast and the list is left untouched.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class AddressListResultHandler extends Handler {

    final InputPersonalInfoFromHomeActivity activity;

    public AddressListResultHandler(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);

        // msg.obj must be an AddressResp or this cast throws. Storing it first means the success
        // check and the loop below all read this message's response.
        InputPersonalInfoFromHomeActivity.setAddressResp(this.activity, (AddressResp) msg.obj);
        if (InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).success == 1) {
            // The list is created only on first use and is reused after that, so anything already
            // holding it sees the new contents. Clearing it first keeps a second response from
            // adding to the first.
            if (InputPersonalInfoFromHomeActivity.getProvinceList(this.activity) == null) {
                InputPersonalInfoFromHomeActivity.setProvinceList(this.activity, new ArrayList<AddressItemBean>());
            } else {
                InputPersonalInfoFromHomeActivity.getProvinceList(this.activity).clear();
            }

            for (int i = 0; i < InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.size(); i++) {
                // Only province-level fields are copied here; city_id and is_hot are not, unlike
                // the city handler.
                final AddressItemBean item = new AddressItemBean();
                item.province_id = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).province_id;
                item.country_id = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).country_id;
                item.title = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).title;
                item.is_show = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).is_show;
                item.order_index = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).order_index;
                item.status = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).status;
                item.addtime = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).addtime;
                item.is_list = InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).list.get(i).is_list;
                InputPersonalInfoFromHomeActivity.getProvinceList(this.activity).add(item);
            }

        } else {
            MentionUtil.showToast(this.activity, InputPersonalInfoFromHomeActivity.getAddressResp(this.activity).error);
        }
    }

}
