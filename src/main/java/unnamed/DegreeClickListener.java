/*
 * Builds the fixed list of highest-degree choices and opens the activity's category dialog on it
 * with the 最高学历 title. Every item has type 8, the value CategoryItemSelectListener2 maps to the
 * degree field.
 */
package unnamed;

import android.view.View;

import dy.bean.CategoryItemBean;
import dy.job.PersonalInfoActivity;

import java.util.ArrayList;
import java.util.List;

public class DegreeClickListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public DegreeClickListener(final PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // A new list is built on every click. The ids run 0 to 7 in list order, from 小学 (0) up to
        // 博士 (6), with 其他 last as 7.
        List<CategoryItemBean> mData = new ArrayList<CategoryItemBean>();
        mData.add(new CategoryItemBean(8, "0", "小学"));
        mData.add(new CategoryItemBean(8, "1", "初中"));

        mData.add(new CategoryItemBean(8, "2", "高中"));
        mData.add(new CategoryItemBean(8, "3", "专科"));
        mData.add(new CategoryItemBean(8, "4", "本科"));
        mData.add(new CategoryItemBean(8, "5", "硕士"));
        mData.add(new CategoryItemBean(8, "6", "博士"));
        mData.add(new CategoryItemBean(8, "7", "其他"));
        PersonalInfoActivity.showCategoryDialog(this.activity, mData, "最高学历");
    }
}
