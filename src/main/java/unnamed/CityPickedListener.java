/*
 * Handles a pick in the province list. It records the item's province id and title on the
 * activity, then posts a getAddress request with type "city" and that id. The reply goes to the
 * activity's city-list handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.PersonalIntensionActivity;

public class CityPickedListener implements AddressAdapter.AddressItemClickEvent {
    private final PersonalIntensionActivity activity;

    public CityPickedListener(PersonalIntensionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(AddressItemBean b) {
        PersonalIntensionActivity.setProvinceId(activity, b.province_id);
        PersonalIntensionActivity.setJobPlaceText(activity, b.title);
        // The parameters go into the activity's shared map, the same one used by the other
        // requests on this screen.
        activity.map.put("type", "city");
        activity.map.put("id", b.province_id);
        CommonController.getInstance().post("http://api.recruit.example/User/getAddress", activity.map, activity, PersonalIntensionActivity.getCityListHandler(activity), AddressResp.class);
    }
}
