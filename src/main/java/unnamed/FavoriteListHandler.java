/*
 * Receives the favorites list response, stores it on the activity and marks the activity as
 * needing refresh. On success with entries, it records the list size and renders the list. On
 * failure, or when the list is empty or null, it hides the list view and shows the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.ResumePreviewList;
import dy.dz.FavoriteListActtivity;

public class FavoriteListHandler extends Handler {
	final FavoriteListActtivity activity;

	public FavoriteListHandler(final FavoriteListActtivity listActivity) {
		super();
		this.activity = listActivity;
	}

	@Override
	public void handleMessage(Message message) {
		FavoriteListActtivity.setPreviewList(activity, (ResumePreviewList) message.obj);
		// Set before the success check, so even a failed response marks the activity for refresh.
		FavoriteListActtivity.setNeedRefresh(activity, true);
		if (FavoriteListActtivity.getPreviewList(activity).success == 1) {
			if (FavoriteListActtivity.getPreviewList(activity).list == null || FavoriteListActtivity.getPreviewList(activity).list.size() <= 0) {
				FavoriteListActtivity.getListView(activity).setVisibility(
						View.GONE);
				FavoriteListActtivity.getEmptyLayout(activity)
						.setVisibility(View.VISIBLE);
			} else {
				FavoriteListActtivity.setSavedCount(activity, FavoriteListActtivity.getPreviewList(activity).list.size());
				FavoriteListActtivity.renderPreviewList(activity, FavoriteListActtivity.getPreviewList(activity));
			}
		} else {
			FavoriteListActtivity.getListView(activity).setVisibility(View.GONE);
			FavoriteListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
		}
	}
}
