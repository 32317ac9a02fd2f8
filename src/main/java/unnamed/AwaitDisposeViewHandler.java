/*
 * Shows an AwaitDisposeView's grid and hands it the ResumeListResp carried in msg.obj when success
 * is 1; any other value hides the grid and shows the error message instead, without calling
 * updateView.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumeListResp;
import dy.view.AwaitDisposeView;

public class AwaitDisposeViewHandler extends Handler {
	final AwaitDisposeView view;

	public AwaitDisposeViewHandler(AwaitDisposeView view) {
		super();
		this.view = view;
	}

	public void handleMessage(Message msg) {
		ResumeListResp resp = (ResumeListResp) msg.obj;
		if (resp.success == 1) {
			view.mGridView.setVisibility(View.VISIBLE);
			view.mErrorMsg.setVisibility(View.GONE);
			view.updateView(resp);
		} else {
			view.mGridView.setVisibility(View.GONE);
			view.mErrorMsg.setVisibility(View.VISIBLE);
		}
	}
}
