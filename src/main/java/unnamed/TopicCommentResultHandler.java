/*
 * Handles the reply to posting a comment. On success it builds a review item locally from the
 * stored user name and logo and the reply text. It inserts the item at the top of the review list,
 * creating the list if needed, refreshes the list, clears the input and hides the keyboard.
 * Otherwise it shows the server error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.bean.TopicDetailReviewItem;
import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

import java.util.ArrayList;

public class TopicCommentResultHandler extends Handler {

	final TopicDetailActivity activity;

	public TopicCommentResultHandler(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean baseBean = (BaseBean) msg.obj;
		if (baseBean.success == 1) {
			TopicDetailReviewItem item = new TopicDetailReviewItem();
			item.from_user_name = SharedPreferenceUtil.getInfoString(activity, "user_name");
			item.from_user_logo = SharedPreferenceUtil.getInfoString(activity, "user_logo");
			// The content must be read here, before the input field is cleared further down.
			item.content = TopicDetailActivity.getReplyInput(activity).getText().toString();
			item.topic_id = "-2";
			if (TopicDetailActivity.getReviewList(activity) == null) {
				TopicDetailActivity.setReviewList(activity,new ArrayList<TopicDetailReviewItem>());
			}
			TopicDetailActivity.getReviewList(activity).add(0, item);
			TopicDetailActivity.getReviewListView(activity).setFocusable(false);
			TopicDetailActivity.getReviewAdapter(activity).notifyDataSetChanged();
			TopicDetailActivity.getReplyInput(activity).setText("");
			// While the refreshing flag is set, the list holds the "-1" placeholder row that
			// TopicReviewLoadHandler adds when loading fails. The first such row is removed before
			// the count is shown, so the praise count view ends up with the number of real
			// reviews.
			if(TopicDetailActivity.isRefreshing(activity)){
				 for(int i=0;i<TopicDetailActivity.getReviewList(activity).size();i++){
				    	 if(TopicDetailActivity.getReviewList(activity).get(i).topic_id.equals("-1")){
				    		 TopicDetailActivity.getReviewList(activity).remove(i);
				    		 break;
				    	 }
				     }
			}
			TopicDetailActivity.getPraiseCountView(activity).setText(""+ TopicDetailActivity.getReviewList(activity).size());
			TopicDetailActivity.getReviewListView(activity).setDividerHeight(1);
			KeyBoardUtil.hideKeyBoard(activity);
			MentionUtil.showToast(activity, "评论成功");
		} else {
			MentionUtil.showToast(activity,baseBean.error);
		}

	}

}
