/*
 * Click handler for the reply input on the topic detail screen. It resets the screen's
 * more-options flag and sets the input to capitalised text.
 */
package unnamed;

import android.text.InputType;
import android.view.View;

import dy.job.TopicDetailActivity;
import dy.util.KeyBoardUtil;

public class TopicDetailReplyClickListener implements android.view.View.OnClickListener{

	final TopicDetailActivity activity;
	public TopicDetailReplyClickListener(TopicDetailActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		// The keyboard is shown and the flag cleared only while the flag is set, so a second click
		// skips both and only reapplies the input type.
		if (TopicDetailActivity.hasMore(activity)){
			KeyBoardUtil.showKeyBoard(activity);
			TopicDetailActivity.setHasMore(activity, false);
		}
		TopicDetailActivity.getReplyInput(activity).setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
	}

}
