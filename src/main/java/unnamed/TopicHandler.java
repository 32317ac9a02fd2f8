/*
 * Handles a TopicListResp that arrives in msg.obj and stores it on TopicHotView2. Success with a
 * non-empty list hides the root layout, shows the list and binds the response. An empty or null
 * list, or a failed response, shows the root layout and hides the list.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.TopicListResp;
import dy.view.TopicHotView2;

public class TopicHandler extends Handler {
	
	final TopicHotView2 view;

	public TopicHandler(TopicHotView2 view) {
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg) {
		TopicHotView2.setTopicResp(view, (TopicListResp) msg.obj);
		// The flag is set before the checks, so every message sets it to true whatever the
		// outcome; TopicListAdapter2 checks it before calling getData.
		TopicHotView2.setRefreshing(view, true);
		if (TopicHotView2.getTopicResp(view).success == 1) {
			if (TopicHotView2.getTopicResp(view).list != null
					&& TopicHotView2.getTopicResp(view).list.size() > 0) {

				TopicHotView2.getRootLayout(view).setVisibility(View.GONE);
				TopicHotView2.getListView(view).setVisibility(View.VISIBLE);

				TopicHotView2.bindResponse(view, TopicHotView2.getTopicResp(view));
			} else {
				TopicHotView2.getRootLayout(view).setVisibility(View.VISIBLE);
				TopicHotView2.getListView(view).setVisibility(View.GONE);
			}
		} else {
			// 服务器异常
			TopicHotView2.getRootLayout(view).setVisibility(View.VISIBLE);
			TopicHotView2.getListView(view).setVisibility(View.GONE);
		}
	}
}
