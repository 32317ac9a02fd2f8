/*
 * Checks the quick job-search form and posts it, or opens the code-login screen when the user is
 * not logged in. The checks run in a fixed order and stop at the first empty field, each with its
 * own toast. Only when all of them pass are the ids written into the activity's shared request map
 * and posted, with the reply going to the handler returned by getWheelHandler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.FastGetWorkRespV2;
import dy.controller.CommonController;
import dy.job.CheckCodeLoginActivity;
import dy.job.OneKeyJobSearchActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

// 校验一键求职表单并提交
public class FastWorkSubmitClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public FastWorkSubmitClickListener(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (SharedPreferenceUtil.isLogin(activity)) {
            // The work place label is kept in the category text view, set by AreaSelectedListener.
            // The industry is kept in the city view and the salary in the area view.
            String address = OneKeyJobSearchActivity.getCategoryText(activity).getText().toString().trim();
            if (TextUtils.isEmpty(address)) {
                MentionUtil.showToast(activity, "请选择工作地点");
            } else {
                String industry = OneKeyJobSearchActivity.getCityText(activity).getText().toString().trim();
                if (TextUtils.isEmpty(industry)) {
                    MentionUtil.showToast(activity, "请选择求职行业");
                } else {
                    String salary = OneKeyJobSearchActivity.getAreaText(activity).getText().toString().trim();
                    if (TextUtils.isEmpty(salary)) {
                        MentionUtil.showToast(activity, "请选择最低薪水");
                    } else {
                        // getWorkYears holds the comma-joined welfare ids built by
                        // WelfareConfirmClickListener, which stores "-1" when no entry is checked.
                        if(TextUtils.isEmpty(OneKeyJobSearchActivity.getWorkYears(activity)) || OneKeyJobSearchActivity.getWorkYears(activity) == "-1") {
                            MentionUtil.showToast(activity, "请选择福利待遇");
                            return;
                        }

                        activity.map.put("city_id", OneKeyJobSearchActivity.getCityId(activity));
                        activity.map.put("district_id", OneKeyJobSearchActivity.getCategoryId(activity));
                        activity.map.put("position_id", OneKeyJobSearchActivity.getSubCategory(activity));
                        activity.map.put("welfare", OneKeyJobSearchActivity.getWorkYears(activity));
                        // min_salary is the text shown in the area view, which is the wheel
                        // position times 100 rather than the position itself.
                        activity.map.put("min_salary", OneKeyJobSearchActivity.getAreaText(activity).getText().toString().trim());

                        CommonController.getInstance().post("http://api.jobsearch.example/User/FastGetWorkV2", activity.map, activity, OneKeyJobSearchActivity.getWheelHandler(activity), FastGetWorkRespV2.class);
                    }
                }
            }
        } else {
            activity.openActivity(CheckCodeLoginActivity.class);
        }
    }
}
