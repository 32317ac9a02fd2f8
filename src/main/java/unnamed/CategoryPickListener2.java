/*
 * Applies a pick from a category list to one of two form fields. Type 23 fills the type text and
 * type 24 fills the scale text. Each field shows the name and keeps the id as its view tag. The
 * dialog closes in every case.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.MerchantInfoActivity;

/**
 * 行业/规模选择
 */
public class CategoryPickListener2 implements CategoryAdapter.ItemClickEvent {
    final MerchantInfoActivity activity;
    final Dialog dialog;

    public CategoryPickListener2(MerchantInfoActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void eventType(CategoryItemBean category) {
        // Any other type changes no field but still reaches the cancel below.
        if (category.type == 23) {
            MerchantInfoActivity.getTypeText(activity).setText(category.name);
            MerchantInfoActivity.getTypeText(activity).setTag(category.id);
        } else if (category.type == 24) {
            MerchantInfoActivity.getScaleText(activity).setText(category.name);
            MerchantInfoActivity.getScaleText(activity).setTag(category.id);
        }
        dialog.cancel();
    }
}
