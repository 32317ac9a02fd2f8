/*
 * Closes the feedback screen when its back control is clicked, and then hides the soft keyboard
 * for that activity.
 */
package unnamed;

import android.view.View;

import dy.job.FeedBackActivity;
import dy.util.KeyBoardUtil;

public class FeedBackBackListener implements View.OnClickListener {

	final FeedBackActivity activity;

	public FeedBackBackListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
		KeyBoardUtil.hideKeyBoard(activity);
	}
}
