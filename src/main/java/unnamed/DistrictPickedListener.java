/*
 * Handles a pick in the city list. It stores the item's district id and title on the activity,
 * then posts a getAddress request with type "area" for that district. The reply is handed to the
 * activity's list handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;

public class DistrictPickedListener implements AddressAdapter.AddressItemClickEvent {

    private final PersonalIntensionActivity activity;

    public DistrictPickedListener(PersonalIntensionActivity activity) {

        this.activity = activity;
    }

    @Override
    public void eventType(AddressItemBean b) {
        PersonalIntensionActivity.setDistrictId(activity, b.district_id);
        PersonalIntensionActivity.setSelectedCity(activity, b.title);
        activity.map.put("type", "area");
        activity.map.put("city_id", b.city_id);
        activity.map.put("id", b.district_id);
        // city_id and is_list are taken unchanged from the picked item, so they are only as
        // complete as the bean the list was built from.
        activity.map.put("is_list", b.is_list);
        CommonController.getInstance().post("http://api.recruit.example/User/getAddress", activity.map, activity, PersonalIntensionActivity.getListHandler(activity), AddressResp.class);
    }
}
