/*
 * Receives the address response delivered as a Handler message and stores it on the activity. On
 * success it rebuilds the activity's address list from the response. On failure it shows the
 * response's error text as a toast. The list object is reused: it is created once when null and
 * cleared on every later success, so readers of it see only the latest response's items.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.PersonalInfoActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class AddressHandler2 extends Handler {
    final PersonalInfoActivity activity;

    public AddressHandler2(final PersonalInfoActivity robActivity) {
        this.activity = robActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be an AddressResp, or this cast throws. The response is saved first because
        // every later step reads it back through the activity.
        PersonalInfoActivity.setAddressResp(this.activity, (AddressResp) msg.obj);
        if (PersonalInfoActivity.getAddressResp(this.activity).success == 1) {
            if (PersonalInfoActivity.getAddressList(this.activity) == null) {
                PersonalInfoActivity.setAddressList(this.activity, new ArrayList());
            } else {
                PersonalInfoActivity.getAddressList(this.activity).clear();
            }
            // Each response item is copied field by field into a new AddressItemBean, so the list
            // holds new beans rather than the response's objects. An empty response list leaves
            // the address list empty.
            for (int i = 0; i < PersonalInfoActivity.getAddressResp(this.activity).list.size(); i++) {
                AddressItemBean addressItemBean = new AddressItemBean();
                addressItemBean.province_id = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).province_id;
                addressItemBean.country_id = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).country_id;
                addressItemBean.title = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).title;
                addressItemBean.is_show = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).is_show;
                addressItemBean.order_index = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).order_index;
                addressItemBean.status = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).status;
                addressItemBean.addtime = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).addtime;
                addressItemBean.is_list = PersonalInfoActivity.getAddressResp(this.activity).list.get(i).is_list;
                PersonalInfoActivity.getAddressList(this.activity).add(addressItemBean);
            }
            // Returning here keeps the error toast below for responses whose success value is not
            // 1.
            return;
        }
        MentionUtil.showToast(this.activity, PersonalInfoActivity.getAddressResp(this.activity).error);
    }
}
