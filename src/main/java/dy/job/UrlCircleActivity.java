/*
 * Loads one circle topic from the server and shows it as a page. init shows the progress bar and
 * posts the "topicId" extra as "topic_id" to XiaoMeiApi.GETNEWTOPICDETAILS, with UrlCircleHandler
 * as the receiver. The handler reaches the screen through the static setter and getters. PageTask
 * turns the stored TopicDetailResp into HTML with buildPageHtml and loads it with
 * loadDataWithBaseURL.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import dy.bean.TopicDetailResp;
import dy.controller.CommonController;
import dy.util.ScreenManager;
import dy.util.XiaoMeiApi;

import unnamed.UrlCircleCloseClickListener;
import unnamed.UrlCircleHandler;

/**
 * A circle topic shown as a page: the topic (extra "topicId") comes from User/getCircleItem and its
 * html_content is shown at once; PageTask then builds the full page with the topic's title.
 */
public class UrlCircleActivity extends BaseActivity {
	public WebView webView;
	private ProgressBar progressBar;
	private TextView titleView;
	private TopicDetailResp topicDetail;
	/**
	 * Receives the response of the post made in init.
	 */
	private Handler topicHandler = new UrlCircleHandler(this);

	/**
	 * Returns the value it stored, so a caller can store and use it in one expression.
	 */
	public static TopicDetailResp setTopicDetail(UrlCircleActivity activity, TopicDetailResp resp) {
		activity.topicDetail = resp;
		return resp;
	}

	public static TopicDetailResp getTopicDetail(UrlCircleActivity activity) {
		return activity.topicDetail;
	}

	public static ProgressBar getProgressBar(UrlCircleActivity activity) {
		return activity.progressBar;
	}

	/** A page for the web view: the title as a heading (none when empty) above the content. */
	public static String buildPageHtml(String title, String content) {
		StringBuilder html = new StringBuilder();
		html.append("<html><head><meta charset=\"utf-8\"/>");
		html.append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\"/>");
		html.append("<style>img{max-width:100%;height:auto;}</style></head><body>");
		if (!TextUtils.isEmpty(title)) {
			// The title is escaped, so "A & B" is shown as text, as "A &amp; B", while the content
			// after it goes in as raw HTML.
			html.append("<h3>").append(TextUtils.htmlEncode(title)).append("</h3>");
		}
		// A null content leaves the body with the heading alone; with no title either, the body is
		// empty.
		if (content != null) {
			html.append(content);
		}
		html.append("</body></html>");
		return html.toString();
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.fragment_url);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void init() {
		ScreenManager.getScreenManager().pushActivity(this);
		titleView = (TextView) findViewById(R.id.center_title_text);
		titleView.setText("话题");
		ImageView backButton = (ImageView) findViewById(R.id.fragment_header_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new UrlCircleCloseClickListener(this));
		progressBar = (ProgressBar) findViewById(R.id.pbLoading);
		// Shown before the request starts; the handler can hide it through getProgressBar.
		progressBar.setVisibility(View.VISIBLE);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		// A missing extra puts null under topic_id.
		map.put("topic_id", getIntent().getStringExtra("topicId"));
		CommonController.getInstance().post(XiaoMeiApi.GETNEWTOPICDETAILS, map, this, topicHandler,
				TopicDetailResp.class);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Assumes init has run and set webView.
		webView.removeAllViews();
		webView.destroy();
	}

	/** Builds the full page of the loaded topic off the main thread, then shows it. */
	public static class PageTask extends AsyncTask<Void, Void, String> {
		private final UrlCircleActivity activity;

		public PageTask(UrlCircleActivity activity) {
			this.activity = activity;
		}

		@Override
		protected String doInBackground(Void... params) {
			TopicDetailResp resp = activity.topicDetail;
			// With no topic or no list, the result is null, and onPostExecute then leaves the page
			// as it was.
			if (resp == null || resp.list == null) {
				return null;
			}
			return buildPageHtml(resp.list.title, resp.list.html_content);
		}

		@Override
		protected void onPostExecute(String html) {
			// A screen that is finishing does not load the page.
			if (html != null && !activity.isFinishing()) {
				// The base and history addresses are empty, so the content has no base address
				// against which relative links could resolve.
				activity.webView.loadDataWithBaseURL("", html, "text/html", "utf-8", "");
			}
		}
	}
}
