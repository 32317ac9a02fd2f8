/*
 * Shows a two-entry gender list in the personal-info form's category dialog. The entries are of
 * type 0 with ids "0" and "1". CategoryPickItemListener then writes the picked name to the gender
 * field.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class GenderPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public GenderPickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The list is rebuilt on every tap and passed with a fixed title.
        List list = new ArrayList();
        list.add(new CategoryItemBean(0, "0", "\u7537"));
        list.add(new CategoryItemBean(0, "1", "\u5973"));
        InputPersonalInfoActivity.showCategoryDialog(activity, list, "\u6027\u522b");
    }
}
