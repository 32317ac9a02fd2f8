/*
 * Implements the category adapter's item-click callback for the interview detail screen; it keeps
 * that activity, and the callback receives the chosen CategoryItemBean.
 */
package unnamed;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.job.InterviewDetailActivity;

public class InterviewCategoryEventListener implements CategoryAdapter.ItemClickEvent {

	final InterviewDetailActivity activity;
	
	public InterviewCategoryEventListener(InterviewDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void eventType(CategoryItemBean cib) {
	}
}
