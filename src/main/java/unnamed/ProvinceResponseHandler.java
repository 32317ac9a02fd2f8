/*
 * Receives the reply to a province-level address request and fills the activity's city list with
 * one AddressItemBean per entry. The reply is kept on the activity as the province response. The
 * list object is created once and cleared on later replies, so the same list survives between
 * requests. On failure the server's error text is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class ProvinceResponseHandler extends Handler {
    private final PersonalIntensionActivity activity;

    public ProvinceResponseHandler(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be an AddressResp, or the cast throws ClassCastException.
        PersonalIntensionActivity.setProvinceResp(activity, (AddressResp) msg.obj);
        if (PersonalIntensionActivity.getProvinceResp(activity).success == 1) {
            if (PersonalIntensionActivity.getCityList(activity) == null) {
                PersonalIntensionActivity.setCityList(activity, new ArrayList<AddressItemBean>());
            } else {
                PersonalIntensionActivity.getCityList(activity).clear();
            }
            for (int i = 0; i < PersonalIntensionActivity.getProvinceResp(activity).list.size(); i++) {
                // Only province-level fields are copied, so district_id, city_id and is_hot stay
                // unset on these beans, unlike in DistrictResponseHandler.
                AddressItemBean b = new AddressItemBean();
                b.province_id = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).province_id;
                b.country_id = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).country_id;
                b.title = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).title;
                b.is_show = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).is_show;
                b.order_index = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).order_index;
                b.status = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).status;
                b.addtime = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).addtime;
                b.is_list = PersonalIntensionActivity.getProvinceResp(activity).list.get(i).is_list;
                PersonalIntensionActivity.getCityList(activity).add(b);
            }
        } else {
            // The list is left as it was on failure, whereas DistrictResponseHandler empties its
            // list.
            MentionUtil.showToast(activity, PersonalIntensionActivity.getProvinceResp(activity).error);
        }
    }
}
