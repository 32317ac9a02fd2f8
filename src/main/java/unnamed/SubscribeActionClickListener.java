/*
 * Hands the click straight to SubscribeDetailActivity.callPhone, which holds the calling logic.
 */
package unnamed;

import android.view.View;

import dy.job.SubscribeDetailActivity;

public class SubscribeActionClickListener implements
		View.OnClickListener {

	final SubscribeDetailActivity activity;
	public SubscribeActionClickListener(SubscribeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
			SubscribeDetailActivity.callPhone(activity);
	}
}
