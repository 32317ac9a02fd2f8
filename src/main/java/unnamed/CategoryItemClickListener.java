/*
 * Passes the CategoryItemBean at a fixed row position to CategoryAdapter's item click event when
 * that row is clicked; the position comes from construction, not from the clicked view.
 */
package unnamed;

import android.view.View;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;

public class CategoryItemClickListener implements View.OnClickListener {

	final CategoryAdapter adapter;
	final int position;

	public CategoryItemClickListener(CategoryAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		CategoryAdapter.getCategoryItemClickEvent(adapter).eventType(
				(CategoryItemBean) CategoryAdapter.getCategoryItems(adapter).get(position));
	}
}
