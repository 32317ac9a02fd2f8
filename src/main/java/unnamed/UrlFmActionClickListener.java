/*
 * Click handler that leaves the FM web page through the activity's exitPage routine, the same call
 * the alternate action handler makes.
 */
package unnamed;

import android.view.View;

import dy.job.UrlFMFragmentActivity;

public class UrlFmActionClickListener implements android.view.View.OnClickListener{

	final UrlFMFragmentActivity activity;
	
	public UrlFmActionClickListener(UrlFMFragmentActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		UrlFMFragmentActivity.exitPage(activity);
	}

}
