/*
 * Receives an address reply on the handler's thread and rebuilds the activity's address item list
 * from it. The reply from msg.obj is stored on the activity first, and every later step reads it
 * back through the activity's static accessors rather than a local variable. When success is 1,
 * each reply entry is copied field by field into a new bean that passes through the activity's
 * selected-address slot before it is appended. Any other value empties the list and shows a fixed
 * message, both as a toast and in the category text view.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class AddressListHandler extends Handler {
    final OneKeyJobSearchActivity activity;

    public AddressListHandler(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // The reply is stored first because each following read goes through getAddressResp. A
        // msg.obj that is not an AddressResp fails here with a ClassCastException.
        OneKeyJobSearchActivity.setAddressResp(activity, (AddressResp) msg.obj);
        if (OneKeyJobSearchActivity.getAddressResp(activity).success == 1) {
            // The list is created on first use and cleared, not replaced, on later replies, so the
            // same list instance carries the new contents.
            if (OneKeyJobSearchActivity.getAddressItems(activity) == null) {
                OneKeyJobSearchActivity.setAddressItems(activity, new ArrayList<AddressItemBean>());
            } else {
                OneKeyJobSearchActivity.getAddressItems(activity).clear();
            }
            for (int i = 0; i < OneKeyJobSearchActivity.getAddressResp(activity).list.size(); i++) {
                // A fresh bean is needed for each entry because the object is appended to the
                // list; reusing one instance would make every slot the same item. After the loop
                // the selected-address slot holds the copy of the last entry.
                OneKeyJobSearchActivity.setSelectedAddress(activity, new AddressItemBean());
                OneKeyJobSearchActivity.getSelectedAddress(activity).district_id = OneKeyJobSearchActivity.getAddressResp(activity).list.get(
                    i
                ).district_id;
                OneKeyJobSearchActivity.getSelectedAddress(activity).city_id = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).city_id;
                OneKeyJobSearchActivity.getSelectedAddress(activity).is_hot = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).is_hot;
                OneKeyJobSearchActivity.getSelectedAddress(activity).province_id = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).province_id;
                OneKeyJobSearchActivity.getSelectedAddress(activity).country_id = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).country_id;
                OneKeyJobSearchActivity.getSelectedAddress(activity).title = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).title;
                OneKeyJobSearchActivity.getSelectedAddress(activity).is_show = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).is_show;
                OneKeyJobSearchActivity.getSelectedAddress(activity).order_index = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).order_index;
                OneKeyJobSearchActivity.getSelectedAddress(activity).status = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).status;
                OneKeyJobSearchActivity.getSelectedAddress(activity).addtime = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).addtime;
                OneKeyJobSearchActivity.getSelectedAddress(activity).is_list = OneKeyJobSearchActivity.getAddressResp(
                    activity
                ).list.get(i).is_list;
                OneKeyJobSearchActivity.getAddressItems(activity).add(OneKeyJobSearchActivity.getSelectedAddress(activity));
            }
        } else {
            // Every success value other than 1 comes here, and the list is still reset so items
            // from an earlier reply are not kept.
            if (OneKeyJobSearchActivity.getAddressItems(activity) == null) {
                OneKeyJobSearchActivity.setAddressItems(activity, new ArrayList<AddressItemBean>());
            } else {
                OneKeyJobSearchActivity.getAddressItems(activity).clear();
            }
            MentionUtil.showToast(activity, "暂无商圈");
            OneKeyJobSearchActivity.getCategoryText(activity).setText("暂无商圈");
        }
    }
}
