/*
 * Alternate click handler that leaves the FM web page through the same exitPage routine as the
 * main action handler.
 */
package unnamed;

import android.view.View;

import dy.job.UrlFMFragmentActivity;

public class UrlFmAltActionClickListener implements android.view.View.OnClickListener{

	final UrlFMFragmentActivity activity;
	
	public UrlFmAltActionClickListener(UrlFMFragmentActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		UrlFMFragmentActivity.exitPage(activity);
	}

}
