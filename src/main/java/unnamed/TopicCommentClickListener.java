/*
 * Click handler that switches the topic screen into comment mode. It hides the root container,
 * shows the bottom input bar and sets the praised flag, which TopicTouchListener checks to restore
 * the layout on a later touch. It also clears hasMore, focuses the reply field with a comment
 * hint, opens the keyboard and resets the reply target.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;

public class TopicCommentClickListener implements View.OnClickListener {

	final TopicDetailActivity activity;

	public TopicCommentClickListener(TopicDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		TopicDetailActivity.getRootContainer(activity).setVisibility(View.GONE);
		TopicDetailActivity.getBottomBar(activity).setVisibility(View.VISIBLE);
		TopicDetailActivity.setPraised(activity,true);
		TopicDetailActivity.setHasMore(activity,false);
		TopicDetailActivity.getReplyInput(activity).setInputType(
				InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		TopicDetailActivity.getReplyInput(activity).requestFocus();
		TopicDetailActivity.getReplyInput(activity).setHint("添加评论");
		KeyBoardUtil.showKeyBoard(activity);
		TopicDetailActivity.setReplyTarget(activity,"");
	}

}
