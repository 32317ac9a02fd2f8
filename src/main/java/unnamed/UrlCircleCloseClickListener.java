/*
 * Close button handler that finishes the circle page activity it was built with.
 */
package unnamed;

import android.view.View;

import dy.job.UrlCircleActivity;

public class UrlCircleCloseClickListener implements android.view.View.OnClickListener{
	final UrlCircleActivity activity;
	
	public UrlCircleCloseClickListener(UrlCircleActivity pActivity){
		activity = pActivity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
