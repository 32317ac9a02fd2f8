/*
 * Back-button handler for the nearby list screen; a click finishes the held activity.
 */
package unnamed;

import android.view.View;

import dy.job.MoreNearMechantListActtivity;

public class NearListBackClickListener implements
		android.view.View.OnClickListener {
	final MoreNearMechantListActtivity activity;
	
	public NearListBackClickListener(MoreNearMechantListActtivity acttivity) {
		this.activity=acttivity;
	}

	public void onClick(View v) {
		activity.finish();
	}

}
