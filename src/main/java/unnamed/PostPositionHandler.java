/*
 * Takes a position reply from msg.obj. On success it hands the posted list to the view and then
 * triggers the view's update. On failure it shows the reply's error text as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AllPositionResp;
import dy.bean.PublishList;
import dy.util.MentionUtil;
import dy.view.PostPositionView;

/**
 * Passes the posted positions of an AllPositionResp reply to PostPositionView, which then shows
 * them (or its empty page).
 */
public class PostPositionHandler extends Handler {

	final PostPositionView postView;

	public PostPositionHandler(PostPositionView postView) {
		this.postView = postView;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// msg.obj must be an AllPositionResp or null; any other type throws ClassCastException.
		AllPositionResp resp = (AllPositionResp) msg.obj;
		// A null reply is ignored, because neither branch runs.
		if (resp != null && resp.success == 1) {
			// A reply without the posted list shows the empty page.
			PublishList publishList = resp.list != null && resp.list.publish != null ? resp.list.publish
					: new PublishList();
			// The list is stored before triggerUpdate, so the update reads the new list.
			PostPositionView.setPublishList(postView, publishList);
			PostPositionView.triggerUpdate(postView);
		} else if (resp != null) {
			MentionUtil.showToast(PostPositionView.getContext(postView), resp.error);
		}
	}
}
