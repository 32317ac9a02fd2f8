/*
 * Opens the salary options dialog with six fixed ranges. Each option has type 8, the value
 * CategoryItemSelectListener checks before writing the picked name into the salary view. Their ids
 * run from "2" to "7" in ascending order of range.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.ExperienceDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class SalaryOptionsClickListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public SalaryOptionsClickListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        List<CategoryItemBean> list = new ArrayList<CategoryItemBean>();
        list.add(new CategoryItemBean(8, "2", "1000及以下"));
        list.add(new CategoryItemBean(8, "3", "1000~2000"));
        list.add(new CategoryItemBean(8, "4", "2000~4000"));
        list.add(new CategoryItemBean(8, "5", "4000~6000"));
        list.add(new CategoryItemBean(8, "6", "6000~8000"));
        list.add(new CategoryItemBean(8, "7", "8000及以上"));
        ExperienceDetailActivity.showOptionsDialog(activity, list, "薪资");
    }
}
