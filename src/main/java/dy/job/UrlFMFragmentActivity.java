/*
 * Reads a title and an address from the intent and shows the address in a web view with JavaScript
 * on. There is no share button. The listeners built in init hold this screen and reach it through
 * the static methods, and clearWebData is likewise called from outside. The system back key does
 * not step back through the web history; it goes to exitPage.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.util.ScreenManager;

import unnamed.UrlFmActionClickListener;
import unnamed.UrlFmAltActionClickListener;
import unnamed.UrlFmWebViewClient;

/**
 * A web page without sharing: extras "title" and "url_string". The header's back button and its
 * close text both leave through exitPage.
 */
public class UrlFMFragmentActivity extends BaseActivity {
	private WebView webView;
	private ProgressBar progressBar;
	private TextView titleView;

	public static void exitPage(UrlFMFragmentActivity activity) {
		activity.exitPage();
	}

	public static ProgressBar getProgressBar(UrlFMFragmentActivity activity) {
		return activity.progressBar;
	}

	public static void clearWebData(UrlFMFragmentActivity activity, WebView view) {
		activity.clearWebData(view);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.fragment_url);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void init() {
		ScreenManager.getScreenManager().pushActivity(this);
		String title = getIntent().getStringExtra("title");
		String url = getIntent().getStringExtra("url_string");
		titleView = (TextView) findViewById(R.id.center_title_text);
		// A missing title leaves the header empty.
		titleView.setText(title);
		UrlFmActionClickListener actionClick = new UrlFmActionClickListener(this);
		ImageView backButton = (ImageView) findViewById(R.id.fragment_header_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(actionClick);
		View closeView = findViewById(R.id.fragment_header_complete);
		closeView.setVisibility(View.VISIBLE);
		closeView.setOnClickListener(new UrlFmAltActionClickListener(this));
		progressBar = (ProgressBar) findViewById(R.id.pbLoading);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		// The web view client gets the same listener as the back button.
		webView.setWebViewClient(new UrlFmWebViewClient(this, actionClick));
		// An empty or missing address leaves the page blank with the progress bar hidden.
		if (!TextUtils.isEmpty(url)) {
			progressBar.setVisibility(View.VISIBLE);
			webView.loadUrl(url);
		}
	}

	/** Drops the page cache, history and form data once a page has loaded. */
	private void clearWebData(WebView view) {
		view.clearCache(true);
		view.clearHistory();
		view.clearFormData();
	}

	@Override
	public void onBackPressed() {
		// Every back press leaves the screen, even after the user has followed links inside the
		// page.
		exitPage();
	}

	/**
	 * A page opened from a push goes on to MainActivity; otherwise the screen just closes.
	 */
	private void exitPage() {
		String from = getIntent().getStringExtra("from");
		// isEmpty guards against null before equals, and only the exact value "myPushReceive"
		// leads to MainActivity.
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			Intent intent = new Intent(this, MainActivity.class);
			// MainActivity is started before finish, so leaving a page opened from a push lands in
			// MainActivity.
			startActivity(intent);
		}
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// webView is null if init never ran.
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
		}
	}
}
