/*
 * A click listener whose handler does nothing. Setting it makes a view clickable without any
 * action.
 */
package unnamed;

import android.view.View;

import dy.dz.DzInterviewListActivity;

public class NoOpClickListener implements View.OnClickListener {

	final DzInterviewListActivity activity;

	public NoOpClickListener(DzInterviewListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
	}
}
