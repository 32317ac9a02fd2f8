package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoFromHomeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The home form's highest-degree row; CategoryPickListener3 stores the pick (type 8).
 */
public class EducationPickerClickListener2 implements View.OnClickListener {
    final InputPersonalInfoFromHomeActivity activity;

    public EducationPickerClickListener2(InputPersonalInfoFromHomeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View v) {
        List list = new ArrayList();
        list.add(new CategoryItemBean(8, "0", "\u5C0F\u5B66"));
        list.add(new CategoryItemBean(8, "1", "\u521D\u4E2D"));
        list.add(new CategoryItemBean(8, "2", "\u9AD8\u4E2D"));
        list.add(new CategoryItemBean(8, "3", "\u6280\u6821"));
        list.add(new CategoryItemBean(8, "4", "\u4E13\u79D1"));
        list.add(new CategoryItemBean(8, "5", "\u672C\u79D1"));
        list.add(new CategoryItemBean(8, "6", "\u5176\u4ED6"));
        InputPersonalInfoFromHomeActivity.showCategoryPicker(activity, list, "\u6700\u9AD8\u5B66\u5386");
    }
}
