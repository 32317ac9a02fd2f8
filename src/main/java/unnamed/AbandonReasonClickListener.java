/*
 * Opens the activity's abandon dialog when clicked, passing "放弃原因" (abandon reason) as the dialog
 * text.
 */
package unnamed;

import android.view.View;

import dy.job.SubscribeDetailActivity;

public class AbandonReasonClickListener implements View.OnClickListener {

	 final SubscribeDetailActivity activity;

	public AbandonReasonClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		SubscribeDetailActivity.showAbandonDialog(activity, "放弃原因");
	}
}
