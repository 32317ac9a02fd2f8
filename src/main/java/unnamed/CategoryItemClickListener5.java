/*
 * Handles a category pick from the selection adapter. It stores the category id as the order type
 * and its name as the default sort label on the activity, then resets the activity's filters.
 */
package unnamed;

import dy.adapter.CategorySelectAdapter;
import dy.bean.CategoryBean;
import dy.job.MerchantListActivity;

public class CategoryItemClickListener5 implements CategorySelectAdapter.ItemClickEvent {
    final MerchantListActivity activity;

    public CategoryItemClickListener5(MerchantListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void eventType(CategoryBean categoryBean) {
        MerchantListActivity.setOrderType(this.activity, categoryBean.id);
        MerchantListActivity.setDefaultSortLabel(this.activity, categoryBean.name);
        MerchantListActivity.resetFiltersFor(this.activity);
    }
}
