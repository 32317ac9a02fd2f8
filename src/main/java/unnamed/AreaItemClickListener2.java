/*
 * Handles a tap on a district row. It records the district id and title on the activity, fills the
 * activity's shared request map with the area query and posts it, so the reply reaches the
 * activity's category handler.
 */
package unnamed;

import dy.adapter.AddressAdapter;
import dy.bean.AddressItemBean;
import dy.bean.AddressResp;
import dy.controller.CommonController;
import dy.job.OneKeyJobSearchActivity;

// 定义区域项点击事件
public class AreaItemClickListener2 implements AddressAdapter.AddressItemClickEvent {
    final OneKeyJobSearchActivity activity;

    public AreaItemClickListener2(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(AddressItemBean entity) {
        // FastWorkSubmitClickListener later reads this id back and sends it as district_id.
        OneKeyJobSearchActivity.setCategoryId(activity, entity.district_id);
        OneKeyJobSearchActivity.setRegionName(activity, entity.title);

        // The shared map is written in place, so keys put there by earlier requests stay in it
        // unless overwritten.
        activity.map.put("type", "area");
        activity.map.put("city_id", OneKeyJobSearchActivity.getCityId(activity));
        activity.map.put("id", entity.district_id);
        activity.map.put("is_list", entity.is_list);

        CommonController.getInstance().post(
            "http://api.jobsearch.example/User/getAddress",
            activity.map,
            activity,
            OneKeyJobSearchActivity.getCategoryHandler(activity),
            AddressResp.class
        );
    }
}
