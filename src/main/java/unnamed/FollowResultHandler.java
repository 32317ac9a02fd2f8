/*
 * Applies the result of a follow or unfollow request to the favorites item at the activity's
 * current list position. On success, an item whose is_mark is 0 becomes followed. Any other value
 * becomes unfollowed: the label is restyled and the item is removed from the list. A failed result
 * only toasts its error.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.bean.ResumePreviewListItem;
import dy.dz.FavoriteListActtivity;
import dy.util.MentionUtil;

public class FollowResultHandler extends Handler {
	final FavoriteListActtivity activity;

	public FollowResultHandler(final FavoriteListActtivity listActivity) {
		super();
		this.activity = listActivity;
	}

	@Override
	public void handleMessage(Message message) {
		BaseBean result = (BaseBean) message.obj;
		if (result.success == 1) {
			// The item and label are read from activity state set elsewhere, so the list position
			// must still point at the item the request was about.
			if ("0".equals(((ResumePreviewListItem) FavoriteListActtivity.getItems(activity).get(FavoriteListActtivity.getListPosition(activity))).is_mark)) {
				Toast.makeText(activity, "关注成功", Toast.LENGTH_SHORT).show();
				((ResumePreviewListItem) FavoriteListActtivity.getItems(activity).get(FavoriteListActtivity.getListPosition(activity))).is_mark = "1";
				FavoriteListActtivity.getCountView(activity).setText("已关注");
				FavoriteListActtivity.getCountView(activity).setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(R.drawable.yqjlb_follow_icon2), null, null,
						null);
				FavoriteListActtivity.getCountView(activity).setTextColor(
						activity.getResources().getColor(
								R.color.text_color_1));
			} else {
				Toast.makeText(activity, "取消关注", Toast.LENGTH_SHORT).show();
				((ResumePreviewListItem) FavoriteListActtivity.getItems(activity).get(FavoriteListActtivity.getListPosition(activity))).is_mark = "0";
				FavoriteListActtivity.getCountView(activity).setText("关注");
				FavoriteListActtivity.getCountView(activity).setCompoundDrawablesWithIntrinsicBounds(
						activity.getResources().getDrawable(R.drawable.yqjlb_follow_icon1), null, null,
						null);
				FavoriteListActtivity.getCountView(activity).setTextColor(
						activity.getResources().getColor(
								R.color.text_color_2));
				// Removal comes after the label update and is followed by notifyDataSetChanged so
				// the adapter redraws; with one item at position 0, the list drops to size 0 and
				// the empty layout replaces it.
				FavoriteListActtivity.getItems(activity).remove(FavoriteListActtivity.getListPosition(activity));
				FavoriteListActtivity.getAdapter(activity).notifyDataSetChanged();
				if (FavoriteListActtivity.getItems(activity).size() == 0) {
					FavoriteListActtivity.getListView(activity).setVisibility(View.GONE);
					FavoriteListActtivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
				}
			}
		} else {
			MentionUtil.showToast(activity, result.error);
		}
	}
}
