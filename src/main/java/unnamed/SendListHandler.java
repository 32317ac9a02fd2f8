/*
 * Handles a SendListResp that arrives in msg.obj. On success with a non-empty list, it shows the
 * list, hides the empty layout and passes the response to SendView.handleResponse. On success with
 * an empty or null list it shows the empty layout. On failure it shows the empty layout and leaves
 * the list's visibility unchanged.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.SendListResp;
import dy.view.SendView;

public class SendListHandler extends Handler {
	
	final SendView view;

	public SendListHandler(SendView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		SendListResp resp = (SendListResp) msg.obj;
		if (resp.success == 1) {
			if (resp.list != null && resp.list.size() > 0) {
				SendView.getListView(this.view).setVisibility(View.VISIBLE);
				SendView.getLayout(this.view).setVisibility(View.GONE);
				SendView.handleResponse(this.view, resp);
			} else {
				SendView.getListView(this.view).setVisibility(View.GONE);
				SendView.getLayout(this.view).setVisibility(View.VISIBLE);
			}
		} else {
			SendView.getLayout(this.view).setVisibility(View.VISIBLE);
		}
	}
}
