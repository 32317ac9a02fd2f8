/*
 * Handles a tap on a posted-position row. Taps that Utility.isFastDoubleClick flags are dropped.
 * Any other tap opens SimpleReruitActivity with the item's job_id as "jobId" and "publish" as
 * "from", using the adapter's postView as the context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.PositionItem;
import dy.dz.SimpleReruitActivity;
import dy.util.Utility;
import dy.view.PostPositionView;

class PositionClickListener3 implements View.OnClickListener {

	final PositionListAdapter adapter;
	final PositionItem item;
	
	PositionClickListener3(PositionListAdapter adapter , PositionItem item){
		this.adapter = adapter;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// 若快速点击的话， 就不做任何操作
		if (Utility.isFastDoubleClick()) {
			return;
		}
		Intent intent = new Intent(PostPositionView
				.getContext(adapter.postView),
				SimpleReruitActivity.class);

		intent.putExtra("jobId", item.job_id);
		intent.putExtra("from", "publish");
		PostPositionView
		.getContext(adapter.postView).startActivity(intent);
	}
}
