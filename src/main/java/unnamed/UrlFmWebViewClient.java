/*
 * WebView client for the FM page that keeps navigation in the same view and drives the activity's
 * progress bar. The bar is shown when a link starts loading and hidden when loading finishes or
 * fails. Both of those ends also call the activity's clearWebData.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.UrlFMFragmentActivity;

public class UrlFmWebViewClient extends WebViewClient{

	final UrlFMFragmentActivity activity;
	
	private UrlFmWebViewClient(UrlFMFragmentActivity pActivity){
		activity = pActivity;
	}
	
	// The second parameter is unused; it only marks the externally visible constructor.
	public UrlFmWebViewClient(UrlFMFragmentActivity pActivity, UrlFmActionClickListener unused){
		this(pActivity);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		UrlFMFragmentActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
		// Loading the url here and returning true keeps the link inside this WebView.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		UrlFMFragmentActivity.getProgressBar(activity).setVisibility(View.GONE);
		
		UrlFMFragmentActivity.clearWebData(activity, view);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The error path repeats the finish steps, so the bar is hidden after a failure too.
		super.onReceivedError(view, errorCode, description, failingUrl);

		UrlFMFragmentActivity.getProgressBar(activity).setVisibility(View.GONE);

		UrlFMFragmentActivity.clearWebData(activity, view);
	}
	
}
