/*
 * Flips the isShow flag of one entry in the PersonalInfoActivity category list and recolours that
 * row to match. The adapter creates one of these per row in getView, passing the row's layout and
 * text view. The flag written here is the same one getView reads to pick colours when the row is
 * drawn again.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dy.job.PersonalInfoActivity;

/**
 * Toggles the selection state of a category item and updates its colors.
 */
class CategoryItemToggleListener implements View.OnClickListener {
    private final PersonalInfoCategoryAdapter adapter;
    private final int position;
    private final RelativeLayout layout;
    private final TextView textView2;

    CategoryItemToggleListener(PersonalInfoCategoryAdapter categoryItemAdapter2, int position, RelativeLayout layout, TextView textView2) {

        this.adapter = categoryItemAdapter2;
        this.position = position;
        this.layout = layout;
        this.textView2 = textView2;
    }

    @Override
    public void onClick(View v) {
        // The flag is read through the activity's category list at this position, but the adapter
        // draws rows from its own objects list. The two agree only while they hold the same
        // entries in the same order.
        if (PersonalInfoActivity.getCategoryList(this.adapter.activity).get(position).isShow) {
            layout.setBackgroundColor(this.adapter.activity.getResources().getColor(R.color.category_item_bg_normal));
            textView2.setTextColor(this.adapter.activity.getResources().getColor(R.color.category_item_text_normal));
            PersonalInfoActivity.getCategoryList(this.adapter.activity).get(position).isShow = false;
        } else {
            layout.setBackgroundColor(this.adapter.activity.getResources().getColor(R.color.category_item_bg_checked));
            textView2.setTextColor(this.adapter.activity.getResources().getColor(R.color.category_item_text_checked));
            PersonalInfoActivity.getCategoryList(this.adapter.activity).get(position).isShow = true;
        }
    }
}
