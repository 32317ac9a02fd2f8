/*
 * Applies a picked industry entry. It stores the entry's id as the sub-category, which the submit
 * listener sends as position_id, and shows the entry's name in the city text view through the
 * activity's text animation. It then cancels the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.OneKeyJobSearchActivity;

// 处理子类目项点击事件
public class IndustryItemClickListener implements CategoryAdapter.ItemClickEvent {
    final OneKeyJobSearchActivity activity;
    final Dialog dialog;

    public IndustryItemClickListener(OneKeyJobSearchActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean entity) {
        OneKeyJobSearchActivity.setSubCategory(activity, entity.id);

        // 更新文本视图
        int hotColor = activity.getResources().getColor(R.color.myHintV3Color);
        OneKeyJobSearchActivity.animateText(
            activity,
            OneKeyJobSearchActivity.getCityText(activity),
            entity.name,
            hotColor
        );
        dialog.cancel();
    }
}
