/*
 * Offers two marital-status choices in the activity's category dialog titled 婚姻状况. Both are tagged
 * type 3, and their codes are "1" and "2"; unlike the gender options, numbering starts at 1.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MaritalStatusClickListener implements View.OnClickListener {

    private final PersonalInfoActivity activity;

    public MaritalStatusClickListener(PersonalInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        List<CategoryItemBean> list = new ArrayList<>();
        list.add(new CategoryItemBean(3, "1", "已婚"));
        list.add(new CategoryItemBean(3, "2", "未婚"));
        PersonalInfoActivity.showCategoryDialog(activity, list, "婚姻状况");
    }
}
