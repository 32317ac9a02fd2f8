/*
 * WebView client for the topic page that keeps navigation inside the same view and drives the
 * activity's progress bar. The bar is shown when a link starts loading and hidden when loading
 * finishes or fails. Both of those ends also call the activity's clearWebData.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.TopicUrlFragmentActivity;

public class TopicUrlWebViewClient extends WebViewClient{

	final TopicUrlFragmentActivity activity;
	
	private TopicUrlWebViewClient(TopicUrlFragmentActivity pActivity){
		activity = pActivity;
	}
	
	// The second parameter is unused; it only marks the externally visible constructor.
	public TopicUrlWebViewClient(TopicUrlFragmentActivity pActivity, TopicUrlCloseClickListener unused){
		this(pActivity);
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		TopicUrlFragmentActivity.getProgressBar(activity).setVisibility(View.VISIBLE);
		// Loading the url here and returning true keeps the link inside this WebView instead of
		// passing it to another app.
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		TopicUrlFragmentActivity.getProgressBar(activity).setVisibility(View.GONE);

		TopicUrlFragmentActivity.clearWebData(activity, view);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		// The error path repeats the finish steps, so the bar is hidden after a failure too.
		super.onReceivedError(view, errorCode, description, failingUrl);

		TopicUrlFragmentActivity.getProgressBar(activity).setVisibility(View.GONE);

		TopicUrlFragmentActivity.clearWebData(activity, view);
	}
	
}
