/*
 * Sends the CategoryBean at the captured row position to CategorySelectAdapter's select-category
 * click event when the row is clicked. Unlike the other category listeners, the list entry is cast
 * to CategoryBean rather than CategoryItemBean.
 */
package unnamed;

import android.view.View;

import dy.adapter.CategorySelectAdapter;
import dy.bean.CategoryBean;

public class CategorySelectItemClickListener implements View.OnClickListener {

	final CategorySelectAdapter adapter;
	final int position;

	public CategorySelectItemClickListener(CategorySelectAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		CategorySelectAdapter.getSelectCategoryItemClickEvent(adapter).eventType((CategoryBean) CategorySelectAdapter.getSelectCategoryItems(adapter).get(position));
	}
}
