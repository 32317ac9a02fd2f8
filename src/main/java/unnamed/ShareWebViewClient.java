/*
 * Keeps navigation inside the share web view. Each tapped link is recorded as the activity's
 * current URL, logged, and loaded in the same view with the progress bar shown. A finished page or
 * a load error hides the bar and clears web data through the activity.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.UrlFragmentActivity;

public class ShareWebViewClient extends WebViewClient {

	final UrlFragmentActivity activity;
	public ShareWebViewClient(UrlFragmentActivity activity, UrlFragmentShareClickListener shareClick) {
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		activity.getProgressBar().setVisibility(View.VISIBLE);
		activity.setCurrentUrl(url);
		System.out.println("shareUrl==" + activity.getCurrentUrl());
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		activity.getProgressBar().setVisibility(View.GONE);
		activity.clearWebData(view);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		activity.getProgressBar().setVisibility(View.GONE);
		activity.clearWebData(view);
	}
}
