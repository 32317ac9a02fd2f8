/*
 * Applies the like-toggle reply to the topic screen. It re-enables the comment layout first,
 * whatever the outcome. On success it reads the status that was sent in the shared request map.
 * Status 1 sets good_for_me to 1, shows the praised icon and increments the count text; any other
 * status sets good_for_me to 2, shows the plain icon and decrements the count. On failure it shows
 * the server error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.job.R;
import dy.job.TopicDetailActivity;
import dy.util.MentionUtil;

public class TopicGoodResultHandler extends Handler {

	final TopicDetailActivity activity;

	public TopicGoodResultHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean baseBean = (BaseBean) msg.obj;
		TopicDetailActivity.getCommentLayout(activity).setEnabled(true);
		if (baseBean.success == 1) {
			if (activity.map.get("status").equals("1")) {
				TopicDetailActivity.getTopicDetail(activity).list.good_for_me = 1;

				TopicDetailActivity.getPraiseIcon(activity).setImageResource(R.drawable.praised);
				String countString = TopicDetailActivity.getShareCountView(activity).getText().toString();
				// An empty count text counts as zero, so the first like shows 1.
				if (TextUtils.isEmpty(countString)) {
					TopicDetailActivity.getShareCountView(activity).setText("1");
					TopicDetailActivity.getShareCountView(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
				} else {
					int count = Integer.parseInt(countString) + 1;
					TopicDetailActivity.getShareCountView(activity).setText(count+"");
					TopicDetailActivity.getShareCountView(activity).setTextSize(TopicDetailActivity.getTextSize(activity));
				}

			} else {
				TopicDetailActivity.getTopicDetail(activity).list.good_for_me = 2;

				TopicDetailActivity.getPraiseIcon(activity).setImageResource(R.drawable.praise);
				int count = Integer.parseInt(TopicDetailActivity.getShareCountView(activity).getText().toString());
				count = count - 1;
				// For example, a count of 2 becomes 1 and is shown, while 1 becomes 0, which
				// clears the text and sets the size to 16 instead of the activity's text size.
				if (count == 0) {
					TopicDetailActivity.getShareCountView(activity).setText("");
					TopicDetailActivity.getShareCountView(activity).setTextSize(16);
				} else {
					TopicDetailActivity.getShareCountView(activity).setText(count+"");
				}
			}
		} else {
			MentionUtil.showToast(activity, baseBean.error);
		}

	}

}
