/*
 * Opens FilterActivity from the interview list on click. It is started without a result request,
 * so no result comes back through this listener.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzInterviewListActivity;
import dy.dz.FilterActivity;

public class FilterClickListener implements View.OnClickListener {

	final DzInterviewListActivity activity;

	public FilterClickListener(DzInterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent(activity, FilterActivity.class);
		activity.startActivity(intent);
	}
}
