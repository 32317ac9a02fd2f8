/*
 * Opens SubscribeDetailActivity for a subscribed job row. It passes interview_id and the row's
 * adapter position as "currentPosition". To start the activity it casts the SubscribeView's
 * context to Activity, so that context must be an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import dy.bean.JobListItem;
import dy.job.SubscribeDetailActivity;
import dy.view.SubscribeView;

 class SubscribeItemClickListener implements View.OnClickListener {

	final SubscribeListAdapter adapter;
	final JobListItem item;
	final int position;
	
	SubscribeItemClickListener(SubscribeListAdapter adapter , JobListItem item , int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override
	public void onClick(View v) {
		Intent i = new Intent(SubscribeView.getContext(adapter.view),
				SubscribeDetailActivity.class);

		i.putExtra("interview_id" , item.interview_id);
		i.putExtra("currentPosition" , position);
		((Activity) SubscribeView.getContext(adapter.view)).startActivity(i);
	}
}
