/*
 * Reacts to a pick in a category options dialog. It chooses a text colour, writes the picked name
 * into the salary view when the item's type is 8, and then cancels the dialog.
 */
package unnamed;

import dy.job.R;

import android.app.Dialog;

import dy.adapter.CategoryAdapter.ItemClickEvent;
import dy.bean.CategoryItemBean;
import dy.job.ExperienceDetailActivity;

public class CategoryItemSelectListener implements ItemClickEvent {
    final ExperienceDetailActivity activity;

    final Dialog dialog;

    public CategoryItemSelectListener(ExperienceDetailActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean eventType) {
        // The "不限" entry is drawn in the hint colour so it reads like an unset field, and every
        // other name uses the normal black text colour.
        int color = eventType.name.equals("不限") ? activity.getResources().getColor(R.color.hint_text) : activity
                .getResources().getColor(R.color.black_text);
        if (eventType.type == 8) {
            ExperienceDetailActivity.setTextWithColor(activity, ExperienceDetailActivity.getSalaryView(activity), eventType.name, color);
        }
        dialog.cancel();
    }
}
