/*
 * Applies a resume list reply from message.obj to NoConsiderView. It switches between the list and
 * the empty layout, and a successful reply is also passed to applyResult.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumeListResp;
import dy.view.NoConsiderView;

/**
 * handle resume list response of NoConsiderView
 */
public class ResumeListHandler2 extends Handler {
	final NoConsiderView view;

	public ResumeListHandler2(NoConsiderView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message message) {
		// message.obj must be a non-null ResumeListResp; null throws when success is read.
		ResumeListResp resp = (ResumeListResp) message.obj;
		// Only success == 1 shows the list; any other value shows the empty page.
		if (resp.success == 1) {
			NoConsiderView.getListView(view).setVisibility(View.VISIBLE);
			NoConsiderView.getEmptyLayout(view).setVisibility(View.GONE);
			// Visibility is switched first, so the list is already shown when applyResult fills
			// it.
			NoConsiderView.applyResult(view, resp);
		} else {
			NoConsiderView.getListView(view).setVisibility(View.GONE);
			NoConsiderView.getEmptyLayout(view).setVisibility(View.VISIBLE);
		}
	}
}
