/*
 * Switches an AlternativeView between its grid and its error message based on a ResumeListResp
 * delivered as msg.obj; only success == 1 shows the grid and passes the response to updateView.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumeListResp;
import dy.view.AlternativeView;

public class AlternativeViewHandler extends Handler {
	final AlternativeView view;

	public AlternativeViewHandler(AlternativeView view) {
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
