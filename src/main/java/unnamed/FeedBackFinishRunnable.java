/*
 * Runs shortly after a feedback submit: it shows the thank-you toast, closes the feedback screen
 * and hides the keyboard, whatever the server replied.
 */
package unnamed;

import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;

class FeedBackFinishRunnable implements Runnable {

	final FeedBackSubmitListener owner;

	FeedBackFinishRunnable(FeedBackSubmitListener owner) {
		this.owner = owner;
	}

	@Override
	public void run() {
		MentionUtil.showToast(owner.activity, "感谢您的反馈");
		owner.activity.finish();
		KeyBoardUtil.hideKeyBoard(owner.activity);
	}
}
