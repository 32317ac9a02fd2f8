/*
 * Stores the SubscribeListResp from msg.obj on the SubscribeView first, then reads it back through
 * getListResp for every check. Success with a non-empty list shows the list, hides the empty
 * layout and hands the response to handleResponse. Success with an empty or null list swaps to the
 * empty layout. Failure only shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.SubscribeListResp;
import dy.view.SubscribeView;

public class SubscribeHandler extends Handler {
	final SubscribeView view;

	public SubscribeHandler(SubscribeView view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		SubscribeView.setListResp(view, (SubscribeListResp) msg.obj);
		if (SubscribeView.getListResp(view).success == 1) {
			if (SubscribeView.getListResp(view).list != null
					&& SubscribeView.getListResp(view).list.size() > 0) {

				SubscribeView.getListView(view).setVisibility(View.VISIBLE);
				SubscribeView.getEmptyLayout(view).setVisibility(View.GONE);
				SubscribeView.handleResponse(view, SubscribeView.getListResp(view));
			} else {
				SubscribeView.getListView(view).setVisibility(View.GONE);
				SubscribeView.getEmptyLayout(view).setVisibility(View.VISIBLE);

			}
		} else {
			SubscribeView.getEmptyLayout(view).setVisibility(View.VISIBLE);
		}
	}
}
