/*
 * WebView client for the task screen that keeps link navigation inside the same WebView. It shows
 * the activity's progress view when a link is followed. It hides the view again and notifies the
 * activity when a page finishes or fails to load.
 */
package unnamed;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import dy.job.TaskActivity;

public class TaskWebViewClient extends WebViewClient {

	final TaskActivity activity;

	private TaskWebViewClient(TaskActivity activity) {
		this.activity = activity;
	}

	/**
	 * The handler argument is unused; this overload only delegates to the private constructor.
	 */
	public TaskWebViewClient(TaskActivity activity, TaskActivityHandler handler) {
		this(activity);
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		TaskActivity.getProgressView(activity).setVisibility(View.VISIBLE);
		view.loadUrl(url);
		return true;
	}

	@Override
	public void onPageFinished(WebView view, String url) {
		TaskActivity.getProgressView(activity).setVisibility(View.GONE);
		TaskActivity.onPageLoaded(activity,view);
	}

	@Override
	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
		super.onReceivedError(view, errorCode, description, failingUrl);
		TaskActivity.getProgressView(activity).setVisibility(View.GONE);
		TaskActivity.onPageLoaded(activity,view);
	}

}
