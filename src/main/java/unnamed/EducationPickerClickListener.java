package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.InputPersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class EducationPickerClickListener implements View.OnClickListener {
    final InputPersonalInfoActivity activity;

    public EducationPickerClickListener(InputPersonalInfoActivity activity) {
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
        InputPersonalInfoActivity.showCategoryDialog(activity, list, "\u6700\u9AD8\u5B66\u5386");
    }
}
