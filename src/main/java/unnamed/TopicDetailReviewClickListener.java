package unnamed;

import android.text.InputType;
import android.view.View;

import dy.bean.TopicDetailReviewItem;
import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;

/**
 * Row click handler that the review adapter builds for one review. It switches the detail screen
 * into reply mode aimed at that review's author.
 */
class TopicDetailReviewClickListener implements android.view.View.OnClickListener{

	final TopicDetailReviewAdapter adapter;
	final TopicDetailReviewItem item;
	
	TopicDetailReviewClickListener(TopicDetailReviewAdapter pAdapter, TopicDetailReviewItem item){
		adapter = pAdapter;
		this.item = item;
	}
	
	@Override
	public void onClick(View v) {
		// Hides the root container and shows the bottom bar. Then it focuses the input, sets a
		// hint built from the author's name and opens the keyboard.
		TopicDetailActivity.getRootContainer(adapter.activity).setVisibility(View.GONE);
		TopicDetailActivity.getBottomBar(adapter.activity).setVisibility(View.VISIBLE);
		TopicDetailActivity.setPraised(adapter.activity, true);
		TopicDetailActivity.getReplyInput(adapter.activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
		TopicDetailActivity.getReplyInput(adapter.activity).requestFocus();
		TopicDetailActivity.getReplyInput(adapter.activity).setHint("回复" + item.from_user_name);
		KeyBoardUtil.showKeyBoard(adapter.activity);
		// The stored target makes the submit handler send is_reply "1" with this user as
		// to_user_id.
		TopicDetailActivity.setReplyTarget(adapter.activity, item.from_user_id);
	}

}
