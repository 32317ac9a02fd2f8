/*
 * Delivers the CategoryBean at a fixed position in ConditionAdapter's condition list to the
 * adapter's condition click event when the row is clicked.
 */
package unnamed;

import android.view.View;

import dy.adapter.ConditionAdapter;
import dy.bean.CategoryBean;

public class ConditionItemClickListener implements View.OnClickListener {

	final ConditionAdapter adapter;
	final int position;

	public ConditionItemClickListener(ConditionAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onClick(View arg0) {
		ConditionAdapter.getConditionItemClickEvent(adapter).eventType((CategoryBean) ConditionAdapter.getConditionItems(adapter).get(position));
	}
}
