/*
 * Shows a two-entry marital status list in the personal-info form's category dialog. The entries
 * are of type 3 with ids "1" and "2". CategoryPickItemListener then stores the picked name as
 * marital_status.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class MaritalStatusPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public MaritalStatusPickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        // The list is rebuilt on every tap and passed with a fixed title.
        List list = new ArrayList();
        list.add(new CategoryItemBean(3, "1", "\u5DF2\u5A5A"));
        list.add(new CategoryItemBean(3, "2", "\u672A\u5A5A"));
        InputPersonalInfoActivity.showCategoryDialog(activity, list, "\u5A5A\u59FB\u72B6\u51B5");
    }
}
