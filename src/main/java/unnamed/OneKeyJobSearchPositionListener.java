/*
 * Offers the recommended positions as a choice dialog for the one-key job search. If the
 * recommendation response or its list has not arrived, it shows an error toast and re-posts the
 * recommendation request with the activity's request map and handler. In that case no dialog
 * opens. Otherwise each position becomes a category item with its id and title, in server order.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.RecommendPositionResp;
import dy.controller.CommonController;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class OneKeyJobSearchPositionListener implements View.OnClickListener{
    final OneKeyJobSearchActivity activity;
    
    public OneKeyJobSearchPositionListener(OneKeyJobSearchActivity activity){
    	this.activity=activity;
    }

	@Override
	public void onClick(View v) {
		List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
		if (OneKeyJobSearchActivity.getRecommendResp(activity) == null
				|| OneKeyJobSearchActivity.getRecommendResp(activity).list == null) {
			MentionUtil.showToast(activity, "网络错误，稍后重试");
			// Positions not loaded yet: request them again
			CommonController.getInstance().post(
					"http://api.jobapp.example/User/GetCityRecommendPositionV2",
					activity.map,activity,OneKeyJobSearchActivity.getRecommendHandler(activity),
					RecommendPositionResp.class);
			// Returning here means the user must tap again once the handler has stored a response.
			return;
		}
		for (int i = 0; i < OneKeyJobSearchActivity.getRecommendResp(activity).list.position
				.size(); i++) {
			// Category type 32 is the same for every entry. Only the id and title vary, so an
			// empty position list opens an empty dialog.
			list.add(new CategoryItemBean(32, OneKeyJobSearchActivity.getRecommendResp(activity).list.position
					.get(i).position_id,
					OneKeyJobSearchActivity.getRecommendResp(activity).list.position
							.get(i).title));
		}
		OneKeyJobSearchActivity.showOptionDialog(activity, list,
				"做什么");
	}

}
