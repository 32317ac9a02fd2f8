/*
 * Long-press handler for a topic row. It builds a MyDialog asking for confirmation and stores it
 * in the activity's myDialog field, where TopicDeleteConfirmListener later dismisses it. The
 * confirm listener receives this object, and reads the adapter, position and item from it.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import dy.bean.TopicListItem;
import dy.job.MyTopicListActtivity;
import dy.job.R;
import dy.view.MyDialog;

class TopicItemLongClickListener implements View.OnLongClickListener {
	final int position;
	final TopicListAdapter adapter;
	final TopicListItem item;

	TopicItemLongClickListener(TopicListAdapter adapter, int position,
			TopicListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View v) {
		final TextView tv = new TextView(adapter.activity);
		tv.setText("确认删除？");
		tv.setTextColor(adapter.activity.getResources().getColor(R.color.black));
		((MyTopicListActtivity) adapter.activity).myDialog = new MyDialog(
				adapter.activity, "提示", "确认删除？", new TopicDeleteConfirmListener(this));
		((MyTopicListActtivity) adapter.activity).myDialog.show();
		// True consumes the long press, so the framework does not also deliver a click when the
		// finger lifts.
		return true;
	}

}
