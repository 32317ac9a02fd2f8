/*
 * Handles a review-list reply. It stores the response, then on success clears the refreshing flag
 * and lets the activity render the reviews. Otherwise it sets the flag and shows the review list,
 * with a placeholder row appended, in a new adapter with no dividers.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.TopicDetailReviewItem;
import dy.bean.TopicReviewResp;
import dy.job.R;
import dy.job.TopicDetailActivity;

import java.util.ArrayList;

public class TopicReviewLoadHandler extends Handler {

	final TopicDetailActivity activity;

	public TopicReviewLoadHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		TopicDetailActivity.setReviewResponse(activity,(TopicReviewResp) msg.obj);
		if (TopicDetailActivity.getLatestReview(activity).success == 1) {
			TopicDetailActivity.setRefreshing(activity,false);
			TopicDetailActivity.invokeRenderReviews(activity,TopicDetailActivity.getLatestReview(activity));
		} else {
			TopicDetailActivity.setRefreshing(activity,true);
			TopicDetailReviewItem item = new TopicDetailReviewItem();
			item.from_user_name = "";
			// The "-1" topic id marks this placeholder row. TopicCommentResultHandler removes the
			// first such row when a comment is posted while the flag is set. Each failed load
			// appends one more placeholder.
			item.topic_id = "-1";
			if (TopicDetailActivity.getReviewList(activity) == null) {
				TopicDetailActivity.setReviewList(activity,new ArrayList<TopicDetailReviewItem>());
			}
			TopicDetailActivity.getReviewList(activity).add(
					item);
			TopicDetailActivity.setReviewAdapter(activity,new TopicDetailReviewAdapter(activity,
					activity, R.layout.topic_detail_review_item,
					TopicDetailActivity.getReviewList(activity)));
			TopicDetailActivity.getReviewListView(activity).setAdapter(
					TopicDetailActivity.getReviewAdapter(activity));
			TopicDetailActivity.getReviewListView(activity).setDividerHeight(0);
		}
	}

}
