/*
 * Opens the industry picker on the registration screen. When the industry list is loaded, each
 * entry becomes a CategoryItemBean of type 5 carrying its industry id and title, and the beans are
 * shown in the category dialog. Otherwise the list is requested again, with the reply going to the
 * activity's industry handler, and a retry toast is shown.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.bean.IndustryResp;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;
import java.util.List;

public class IndustryClickListener implements View.OnClickListener {
    final DzRegisterActivity activity;

    public IndustryClickListener(DzRegisterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The list is built fresh on every click, so the dialog reflects the industry response
        // stored at that moment.
        List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
        if (DzRegisterActivity.getIndustryResp(activity) == null || DzRegisterActivity.getIndustryResp(activity).list == null) {
            CommonController.getInstance().post("http://api.recruit.example/company/getIndustry", DzRegisterActivity.getIndustryRequestParams(activity), activity, DzRegisterActivity.getIndustryHandler(activity),
                    IndustryResp.class);
            MentionUtil.showToast(activity, "点击重试");
        } else {
            for (int i = 0; i < DzRegisterActivity.getIndustryResp(activity).list.size(); i++) {
                CategoryItemBean bean = new CategoryItemBean(5,
                        DzRegisterActivity.getIndustryResp(activity).list.get(i).industry_id,
                        DzRegisterActivity.getIndustryResp(activity).list.get(i).title);
                list.add(bean);
            }
            DzRegisterActivity.showCategoryDialog(activity, list, "行业");
        }
    }
}
