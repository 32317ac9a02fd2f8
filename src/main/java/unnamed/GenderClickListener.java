/*
 * Opens the activity's category dialog with two gender options, tagged type 0 with codes "0" and
 * "1", under the title 性别.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class GenderClickListener implements View.OnClickListener {
    private final PersonalInfoActivity activity;

    public GenderClickListener(PersonalInfoActivity activity) {

        this.activity = activity;
    }

    @Override
    public void onClick (View view){
        // The list is rebuilt on every tap, so no option objects are shared between dialogs.
        List<CategoryItemBean> list = new ArrayList<>();
        list.add(new CategoryItemBean(0, "0", "男"));
        list.add(new CategoryItemBean(0, "1", "女"));
        PersonalInfoActivity.showCategoryDialog(activity, list, "性别");
    }
}
