/*
 * Closes the collections screen when the back control is clicked, by finishing the activity it was
 * built with.
 */
package unnamed;

import android.view.View;

import dy.job.CollectActivity;

public class CollectBackClickListener implements View.OnClickListener {

	final CollectActivity activity;
	
	public CollectBackClickListener(final CollectActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View view) {
		activity.finish();
	}

}
