/*
 * When the view is clicked, calls cancel on the dialog returned by the activity's getCancelDialog.
 */
package unnamed;

import android.view.View;

import dy.job.SubscribeDetailActivity;

public class CancelInterviewClickListener implements View.OnClickListener {

	 final SubscribeDetailActivity activity;

	public CancelInterviewClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View view) {
		SubscribeDetailActivity.getCancelDialog(activity).cancel();
	}
}
