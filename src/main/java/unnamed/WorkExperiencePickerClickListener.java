/*
 * Builds the fixed twelve-entry work experience list, all of type 2 with ids "0" to "11", and
 * shows it in a category picker for either the regular form or the home form. Exactly one activity
 * field is non-null, and that field chooses the picker. On the regular form,
 * CategoryPickItemListener.setWorkExperience turns the pick into min and max values.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInfoFromHomeActivity;

import java.util.ArrayList;
import java.util.List;

public class WorkExperiencePickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;
    final InputPersonalInfoFromHomeActivity home;

    /**
     * Regular-form constructor. It leaves home null, so onClick takes the regular path.
     */
    public WorkExperiencePickerClickListener(InputPersonalInfoActivity activity) {
        this.activity = activity;
        this.home = null;
    }

    /** The home form's row (InputPersonalInfoFromHomeActivity); CategoryPickListener3 stores the pick. */
    public WorkExperiencePickerClickListener(InputPersonalInfoFromHomeActivity home) {
        this.activity = null;
        this.home = home;
    }

    public void onClick(View v) {
        List list = new ArrayList();
        // Entry id "0" contains the marker that setWorkExperience maps to min 0 and max 0.
        list.add(new CategoryItemBean(2, "0", "\u65E0\u7ECF\u9A8C"));
        // Ids "1" to "10" are used directly as both min and max. For example, id "4" gives min 4
        // and max 4.
        list.add(new CategoryItemBean(2, "1", "1\u5E74"));
        list.add(new CategoryItemBean(2, "2", "2\u5E74"));
        list.add(new CategoryItemBean(2, "3", "3\u5E74"));
        list.add(new CategoryItemBean(2, "4", "4\u5E74"));
        list.add(new CategoryItemBean(2, "5", "5\u5E74"));
        list.add(new CategoryItemBean(2, "6", "6\u5E74"));
        list.add(new CategoryItemBean(2, "7", "7\u5E74"));
        list.add(new CategoryItemBean(2, "8", "8\u5E74"));
        list.add(new CategoryItemBean(2, "9", "9\u5E74"));
        list.add(new CategoryItemBean(2, "10", "10\u5E74"));
        // Id "11" contains the marker that setWorkExperience maps to min 0 and max 10. The id
        // itself is never stored.
        list.add(new CategoryItemBean(2, "11", "10\u5E74\u4EE5\u4E0A"));
        // The home path returns early so the regular dialog is not also shown. Both paths use the
        // same title.
        if (home != null) {
            InputPersonalInfoFromHomeActivity.showCategoryPicker(home, list, "\u5DE5\u4F5C\u7ECF\u9A8C");
            return;
        }
        InputPersonalInfoActivity.showCategoryDialog(activity, list, "\u5DE5\u4F5C\u7ECF\u9A8C");
    }
}
