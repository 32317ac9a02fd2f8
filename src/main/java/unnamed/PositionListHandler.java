/*
 * Builds the industry filter from the position list response, then starts the city district
 * request whose callback builds the area filter. As a result, the area lists fill only after a
 * usable position response. The left list shows industries with the activity's current industry
 * preselected, and the right list shows that industry's positions.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;

import dy.bean.MerchantPositionListResp;
import dy.controller.CommonController;
import dy.job.CityDistrictListResp;
import dy.job.MerchantListActivity;

public class PositionListHandler extends Handler {
    final MerchantListActivity activity;

    public PositionListHandler(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        MerchantListActivity.setPositionListResp(this.activity, (MerchantPositionListResp) msg.obj);
        // Nothing is built unless success is 1 and the list is present and not empty.
        if (MerchantListActivity.getPositionListResp(this.activity).success == 1 && MerchantListActivity.getPositionListResp(this.activity).list != null && MerchantListActivity.getPositionListResp(this.activity).list.size() > 0) {
            MerchantListActivity.setPositionList(this.activity, MerchantListActivity.getPositionListResp(this.activity).list.get(0).list);
            MerchantListActivity.setPositionAdapter(this.activity, new IndustryAdapter(this.activity, this.activity, R.layout.item_area, MerchantListActivity.getPositionListResp(this.activity).list));
            // select the entry matching the current industry, or the first one if none matches
            int selectedPosition = 0;
            int i = 0;
            while (true) {
                if (i >= MerchantListActivity.getPositionListResp(this.activity).list.size()) {
                    break;
                } else if (MerchantListActivity.getIndustryId(this.activity).equals(MerchantListActivity.getPositionListResp(this.activity).list.get(i).industry_id)) {
                    selectedPosition = i;
                    break;
                } else {
                    i++;
                }
            }
            MerchantListActivity.getPositionAdapter(this.activity).setSelectedPosition(selectedPosition);
            MerchantListActivity.getPositionListView(this.activity).setAdapter(MerchantListActivity.getPositionAdapter(this.activity));
            // Reads the positions of the selected industry rather than index 0, so the sub list
            // matches the highlighted row.
            MerchantListActivity.setPositionList(this.activity, MerchantListActivity.getPositionListResp(this.activity).list.get(selectedPosition).list);
            MerchantListActivity.setPositionSubAdapter(this.activity, new CategoryAdapter2(this.activity, this.activity, R.layout.item_filter_option, MerchantListActivity.getPositionList(this.activity)));
            MerchantListActivity.getPositionSubListView(this.activity).setAdapter(MerchantListActivity.getPositionSubAdapter(this.activity));
            // The district request reuses the activity's shared map as its parameters.
            CommonController.getInstance().postAsync("http://api.recruit.example/User/getMCityDistrictList", this.activity.map, this.activity, CityDistrictListResp.class, new CityDistrictCallback2(this));
        }
    }
}
