/*
 * Closes the bank card screen when its back control is clicked, finishing the activity without
 * setting a result.
 */
package unnamed;

import android.view.View;

import dy.job.SelectBankActivity;

public class SelectBankCloseListener implements View.OnClickListener {
	private final SelectBankActivity activity;
	
	public SelectBankCloseListener(final SelectBankActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
