/*
 * Click handler for a topic row that opens TopicDetailActivity with the topic id and the row
 * position. It is started for result with request code 20, so the result comes back to the list
 * activity with that code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.TopicListItem;
import dy.job.TopicDetailActivity;

class TopicItemClickListener implements View.OnClickListener {
	final TopicListItem item;
	final int position;
	final TopicListAdapter adapter;

	TopicItemClickListener(TopicListAdapter adapter, TopicListItem item,
			int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(adapter.activity,
				TopicDetailActivity.class);
		intent.putExtra("topicId", item.topic_id);
		intent.putExtra("currentPosition", position);
		adapter.activity.startActivityForResult(intent,
				20);
	}

}
