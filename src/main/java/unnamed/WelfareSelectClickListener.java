/*
 * Opens a picker of welfare options from the cached recommended-position response. With no
 * response or list cached, it shows a network-error toast and posts the recommendation request
 * again to the activity's recommend handler. Otherwise it turns each welfare entry into a
 * CategoryItemBean with the constant 32 and the entry's key and title, then passes them to the
 * sub-category dialog.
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

public class WelfareSelectClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public WelfareSelectClickListener(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        List<CategoryItemBean> categories = new ArrayList<CategoryItemBean>();

        // This click opens no dialog, so the user must click again once the reply arrives.
        if (OneKeyJobSearchActivity.getRecommendResp(activity) == null || OneKeyJobSearchActivity.getRecommendResp(activity).list == null) {
            MentionUtil.showToast(activity, "网络错误，稍后重试");
            CommonController.getInstance().post("http://api.jobs.example/User/GetCityRecommendPositionV2", activity.map, activity,
                    OneKeyJobSearchActivity.getRecommendHandler(activity), RecommendPositionResp.class);
        } else {
            for (int i = 0; i < OneKeyJobSearchActivity.getRecommendResp(activity).list.welfare.size(); i++) {
                categories.add(new CategoryItemBean(32, OneKeyJobSearchActivity.getRecommendResp(activity).list.welfare.get(i).key,
                        OneKeyJobSearchActivity.getRecommendResp(activity).list.welfare.get(i).title));
            }
            OneKeyJobSearchActivity.showSubCategoryDialogStatic(activity, categories, "期望待遇");
        }
    }
}
