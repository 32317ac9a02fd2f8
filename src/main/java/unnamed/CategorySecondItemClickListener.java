/*
 * Reports a click on one second-level category row by passing the CategoryItemBean at the captured
 * position to CategorySecondAdapter's second-category click event. The cast assumes that list
 * holds CategoryItemBean entries.
 */
package unnamed;

import android.view.View;

import dy.adapter.CategorySecondAdapter;
import dy.bean.CategoryItemBean;

public class CategorySecondItemClickListener implements View.OnClickListener {

	final CategorySecondAdapter adapter;
	final int position;

	public CategorySecondItemClickListener(CategorySecondAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		CategorySecondAdapter.getSecondCategoryItemClickEvent(adapter).eventType(
				(CategoryItemBean) CategorySecondAdapter.getSecondCategoryItems(adapter).get(position));
	}
}
