/*
 * Receives the reply to an area request and rebuilds the activity's district list from it. The
 * reply is first stored on the activity as the city response. The list is created on first use and
 * cleared in place on later replies, so the same list object is kept across replies. On failure
 * the list is also emptied, and the area view shows a no-area message instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.job.PersonalIntensionActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class DistrictResponseHandler extends Handler {
    private final PersonalIntensionActivity activity;

    public DistrictResponseHandler(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // msg.obj must be an AddressResp. Any other object throws ClassCastException here, and a
        // null one fails at the success check below.
        PersonalIntensionActivity.setCityResp(activity, (AddressResp) msg.obj);
        if (PersonalIntensionActivity.getCityResp(activity).success == 1) {
            // Either branch leaves an empty, non-null list before the loop fills it.
            if (PersonalIntensionActivity.getDistrictList(activity) == null) {
                PersonalIntensionActivity.setDistrictList(activity, new ArrayList<AddressItemBean>());
            } else {
                PersonalIntensionActivity.getDistrictList(activity).clear();
            }
            // Each entry is copied field by field into a fresh AddressItemBean. The copy includes
            // district_id, city_id and is_list, the fields DistrictPickedListener reads from a
            // picked item.
            for (int i = 0; i < PersonalIntensionActivity.getCityResp(activity).list.size(); i++) {

                AddressItemBean b = new AddressItemBean();
                b.district_id = PersonalIntensionActivity.getCityResp(activity).list.get(i).district_id;
                b.city_id = PersonalIntensionActivity.getCityResp(activity).list.get(i).city_id;
                b.is_hot = PersonalIntensionActivity.getCityResp(activity).list.get(i).is_hot;
                b.province_id = PersonalIntensionActivity.getCityResp(activity).list.get(i).province_id;
                b.country_id = PersonalIntensionActivity.getCityResp(activity).list.get(i).country_id;
                b.title = PersonalIntensionActivity.getCityResp(activity).list.get(i).title;
                b.is_show = PersonalIntensionActivity.getCityResp(activity).list.get(i).is_show;
                b.order_index = PersonalIntensionActivity.getCityResp(activity).list.get(i).order_index;
                b.status = PersonalIntensionActivity.getCityResp(activity).list.get(i).status;
                b.addtime = PersonalIntensionActivity.getCityResp(activity).list.get(i).addtime;
                b.is_list = PersonalIntensionActivity.getCityResp(activity).list.get(i).is_list;
                PersonalIntensionActivity.getDistrictList(activity).add(b);
            }
        } else {
            // Emptying the list on failure too means entries from an earlier city do not stay on
            // offer after a failed reply.
            if (PersonalIntensionActivity.getDistrictList(activity) == null) {
                PersonalIntensionActivity.setDistrictList(activity, new ArrayList<AddressItemBean>());
            } else {
                PersonalIntensionActivity.getDistrictList(activity).clear();
            }
            // The same message appears twice: as a toast, and as the text of the area view.
            MentionUtil.showToast(activity, "暂无商圈");
            PersonalIntensionActivity.getJobAreaView(activity).setText("暂无商圈");
        }
    }
}
