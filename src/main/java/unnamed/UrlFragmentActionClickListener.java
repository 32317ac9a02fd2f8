/*
 * Click handler that leaves the web page through the activity's exitPage routine.
 */
package unnamed;

import android.view.View;

import dy.job.UrlFragmentActivity;

public class UrlFragmentActionClickListener implements android.view.View.OnClickListener{

	final UrlFragmentActivity activity;
	
	public UrlFragmentActionClickListener(UrlFragmentActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		UrlFragmentActivity.exitPage(activity);
	}

}
