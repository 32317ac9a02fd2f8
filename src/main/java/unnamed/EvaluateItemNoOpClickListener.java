/*
 * Row click listener whose onClick body is empty, so tapping a loaded row has no effect.
 */
package unnamed;

import android.view.View;

class EvaluateItemNoOpClickListener implements View.OnClickListener {
	final EvaluateListAdapter adapter;

	EvaluateItemNoOpClickListener(EvaluateListAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {

	}
}
