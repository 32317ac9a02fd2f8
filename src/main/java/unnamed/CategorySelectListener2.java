/*
 * Applies a category picked from the category adapter's item callback as the job list's sort order
 * and sort label, then resets the list filters.
 */
package unnamed;

import dy.adapter.CategorySelectAdapter.ItemClickEvent;
import dy.bean.CategoryBean;
import dy.job.JobListActivity;

public class CategorySelectListener2 implements ItemClickEvent {

    final JobListActivity activity;

    public CategorySelectListener2(JobListActivity listActivity) {
        this.activity = listActivity;
    }

    @Override
    public void eventType(CategoryBean data) {
        JobListActivity.setOrderType(activity, data.id);
        JobListActivity.setSortLabel(activity, data.name);
        // Called last, once both the order type and the label are stored; the label is what the
        // sort tab shows when its popup closes.
        JobListActivity.callResetFilters(activity);

    }

}
