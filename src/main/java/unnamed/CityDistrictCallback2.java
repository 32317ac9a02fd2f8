/*
 * Callback for the city district request that PositionListHandler starts. It stores the response
 * on the activity and, when the response is usable, fills both area filter lists. The left list
 * holds the districts with the first row selected. The right list holds the first district's
 * areas.
 */
package unnamed;

import dy.job.R;

import dy.dao.CommonDao$AsyncEvent;
import dy.job.CityDistrictListResp;
import dy.job.MerchantListActivity;

class CityDistrictCallback2 implements CommonDao$AsyncEvent {
    /**
     * Reaches the activity through the handler that issued the request.
     */
    final PositionListHandler handler;

    CityDistrictCallback2(PositionListHandler handler) {
        this.handler = handler;
    }

    @Override
    public void eventType(Object data) {
        MerchantListActivity.setCityDistrictResp(this.handler.activity, (CityDistrictListResp) data);
        // Every later step reads list.get(0), so it runs only for a non-null response with success
        // 1 and at least one district. Otherwise the response is still stored, but the lists keep
        // their previous adapters.
        if (MerchantListActivity.getCityDistrictResp(this.handler.activity) != null && MerchantListActivity.getCityDistrictResp(this.handler.activity).success == 1 && MerchantListActivity.getCityDistrictResp(this.handler.activity).list != null && !MerchantListActivity.getCityDistrictResp(this.handler.activity).list.isEmpty()) {
            MerchantListActivity.setAreaList(this.handler.activity, MerchantListActivity.getCityDistrictResp(this.handler.activity).list.get(0).areaList);
            MerchantListActivity.setAreaAdapter(this.handler.activity, new CityDistrictAdapter2(this.handler.activity, this.handler.activity, R.layout.item_area, MerchantListActivity.getCityDistrictResp(this.handler.activity).list));
            MerchantListActivity.getAreaAdapter(this.handler.activity).setSelectedPosition(0);
            MerchantListActivity.setDistrictId(this.handler.activity, MerchantListActivity.getCityDistrictResp(this.handler.activity).list.get(0).district_id);
            MerchantListActivity.getAreaListView(this.handler.activity).setAdapter(MerchantListActivity.getAreaAdapter(this.handler.activity));
            MerchantListActivity.setAreaSubAdapter(this.handler.activity, new AreaAdapter(this.handler.activity, this.handler.activity, R.layout.item_filter_option, MerchantListActivity.getAreaList(this.handler.activity)));
            MerchantListActivity.getAreaSubListView(this.handler.activity).setAdapter(MerchantListActivity.getAreaSubAdapter(this.handler.activity));
        }
    }
}
