/*
 * Touch listener that leaves comment mode. While the praised flag set by TopicCommentClickListener
 * is on, any touch hides the soft keyboard, shows the root container again, hides the bottom bar
 * and clears the flag.
 */
package unnamed;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dy.job.TopicDetailActivity;

public class TopicTouchListener implements View.OnTouchListener {

	final TopicDetailActivity activity;

	public TopicTouchListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View arg0, MotionEvent arg1) {
		if (TopicDetailActivity.isPraised(activity)) {
			InputMethodManager imm = (InputMethodManager) activity
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null) {
				imm.hideSoftInputFromWindow(activity.getWindow()
						.getDecorView().getWindowToken(), 0);
			}
			TopicDetailActivity.getRootContainer(activity).setVisibility(View.VISIBLE);
			TopicDetailActivity.getBottomBar(activity).setVisibility(View.GONE);
			TopicDetailActivity.setPraised(activity,false);
		}
		// Returning false lets the touched view go on handling the event.
		return false;
	}

}
