/*
 * Handles a tap on a province. It stores the province's id and title on the activity, then posts a
 * city-list request for it. The reply goes to the activity's city-list handler.
 */
package unnamed;

import dy.adapter.AddressAdapter.AddressItemClickEvent;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.InputPersonalInfoFromHomeActivity;

public class ProvinceSelectedListener implements AddressItemClickEvent {

    final InputPersonalInfoFromHomeActivity activity;

    public ProvinceSelectedListener(final InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(AddressItemBean item) {
        // The id and title must be set before the reply arrives, because the city tap later joins
        // this title with the city's.
        InputPersonalInfoFromHomeActivity.setProvinceId(this.activity, item.province_id);
        InputPersonalInfoFromHomeActivity.setProvinceTitle(this.activity, item.title);

        // These keys overwrite the type and id of any earlier request in the activity's shared
        // map.
        this.activity.map.put("type", "city");
        this.activity.map.put("id", item.province_id);

        final String cityUrl = "http://api.recruit.example/User/getAddress";
        // The reply is parsed as an AddressResp and delivered to whatever handler the activity
        // returns for city lists.
        CommonController.getInstance().post(cityUrl, this.activity.map, this.activity, InputPersonalInfoFromHomeActivity.getCityListHandler(this.activity), AddressResp.class);
    }

}
