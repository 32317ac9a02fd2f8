/*
 * Opens TopicUrlFragmentActivity for a tapped topic. It takes the item from the list's own adapter
 * at the clicked position and puts it as a Serializable under "topiclistitem" in a Bundle. That
 * Bundle is sent as the "bundle" extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import dy.bean.TopicListItem;
import dy.job.TopicUrlFragmentActivity;
import dy.view.TopicHotView2;

public class TopicItemClickListener2 implements AdapterView.OnItemClickListener{

	final TopicHotView2 view;
	
	public TopicItemClickListener2(TopicHotView2 view) {
		this.view = view;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int
	position, long id) {
		TopicListItem item = (TopicListItem) parent.getAdapter().getItem(position);
		// this.view is the TopicHotView2 field, while the view parameter is the clicked row.
		Intent intent = new Intent(
				TopicHotView2.getContext(this.view),
				TopicUrlFragmentActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable("topiclistitem",
				item);
		intent.putExtra("bundle", bundle);
		TopicHotView2.getContext(this.view).startActivity(intent);
	}
}
