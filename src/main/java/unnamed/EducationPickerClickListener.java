/*
 * Builds the fixed list of seven education entries, all of type 8 with ids "0" to "6", and shows
 * it in a category picker. It can serve either the regular personal-info form or the home form.
 * Exactly one of the two activity fields is non-null, and that field chooses which activity's
 * picker is shown. On the regular form, CategoryPickItemListener later stores the picked name as
 * highest_degree.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInfoFromHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class EducationPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final InputPersonalInfoFromHomeActivity home;

    /**
     * Regular-form constructor. It leaves home null, so onClick takes the regular path.
     */
    public EducationPickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
        this.home = null;
    }

    /** The home form's row (InputPersonalInfoFromHomeActivity); CategoryPickListener3 stores the pick. */
    public EducationPickerClickListener(InputPersonalInfoFromHomeActivity home) {
        this.activity = null;
        this.home = home;
    }

    public void onClick(View v) {
        // The list is rebuilt on every tap, in the order given here.
        List list = new ArrayList();
        list.add(new CategoryItemBean(8, "0", "\u5C0F\u5B66"));
        list.add(new CategoryItemBean(8, "1", "\u521D\u4E2D"));
        list.add(new CategoryItemBean(8, "2", "\u9AD8\u4E2D"));
        list.add(new CategoryItemBean(8, "3", "\u6280\u6821"));
        list.add(new CategoryItemBean(8, "4", "\u4E13\u79D1"));
        list.add(new CategoryItemBean(8, "5", "\u672C\u79D1"));
        list.add(new CategoryItemBean(8, "6", "\u5176\u4ED6"));
        // The home path returns early so the regular dialog is not also shown. Both paths use the
        // same title.
        if (home != null) {
            InputPersonalInfoFromHomeActivity.showCategoryPicker(home, list, "\u6700\u9AD8\u5B66\u5386");
            return;
        }
        InputPersonalInfoActivity.showCategoryDialog(activity, list, "\u6700\u9AD8\u5B66\u5386");
    }
}
