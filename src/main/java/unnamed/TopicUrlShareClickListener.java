/*
 * Share button handler for the topic web page. It copies the topic's share data into a new
 * ShareList and passes it to the activity's share dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.ShareList;
import dy.job.TopicUrlFragmentActivity;

public class TopicUrlShareClickListener implements android.view.View.OnClickListener{

	final TopicUrlFragmentActivity activity;
	
	public TopicUrlShareClickListener(TopicUrlFragmentActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		// Without a topic item or its share data, the click does nothing.
		if(TopicUrlFragmentActivity.getTopicItem(activity) != null
				&& TopicUrlFragmentActivity.getTopicItem(activity).shareList != null){
			ShareList item = new ShareList();
			item.title = TopicUrlFragmentActivity.getTopicItem(activity).shareList.title;
			item.url = TopicUrlFragmentActivity.getTopicItem(activity).shareList.url;
			// The source content becomes content_text, the body used by the QZone and WeChat
			// handlers.
			item.content_text = TopicUrlFragmentActivity.getTopicItem(activity).shareList.content;
			item.imgUrl = "http://img.jobapp.example/img/main/index/fxlogo.png";
			// content is rebuilt for the QQ handler as title and url joined by spaces. For
			// example, title T and url U give "T U ".
			item.content = TopicUrlFragmentActivity.getTopicItem(activity).shareList.title + " " + 
					TopicUrlFragmentActivity.getTopicItem(activity).shareList.url + " ";
			TopicUrlFragmentActivity.showShareDialog(activity, item);
		}
	}

}
