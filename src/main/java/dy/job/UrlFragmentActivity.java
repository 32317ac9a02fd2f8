/*
 * Shows the page named by the "url_string" extra, with the "title" extra as header, and lets the
 * user share it. Besides the static accessors used by the listener classes, currentUrl has an
 * instance getter and setter. Code outside this class can therefore change the address after init
 * has seeded it from the intent. The share button's listener is also handed to ShareWebViewClient.
 * The PlatformActionListener callbacks report the outcome with toasts, and a success closes the
 * sheet without telling the server.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import dy.bean.ShareList;
import dy.util.MentionUtil;
import dy.util.ScreenManager;

import java.util.HashMap;

import unnamed.ShareQQInviteClickListener;
import unnamed.ShareQZoneClickListener;
import unnamed.ShareWebViewClient;
import unnamed.ShareWechatClickListener;
import unnamed.UrlFragmentActionClickListener;
import unnamed.UrlFragmentShareClickListener;
import unnamed.UrlFragmentWechatMomentsShareListener;

/**
 * Shows a web page: extras "title" (the header) and "url_string" (the page). The header's share
 * button offers the current page to the share targets; this screen receives their results.
 */
public class UrlFragmentActivity extends BaseActivity implements PlatformActionListener {
	private WebView webView;
	private ProgressBar progressBar;
	private TextView titleView;
	private ImageView backButton;
	private ImageView shareButton;
	/**
	 * Taken from the intent once; nothing here updates it from the page.
	 */
	private String title;
	/**
	 * Starts as the intent's address; setCurrentUrl replaces it.
	 */
	private String currentUrl;
	private Dialog shareDialog;

	public static void exitPage(UrlFragmentActivity activity) {
		activity.exitPage();
	}

	public static String getPageTitle(UrlFragmentActivity activity) {
		return activity.title;
	}

	public static String getCurrentUrl(UrlFragmentActivity activity) {
		return activity.currentUrl;
	}

	public static void showShareDialog(UrlFragmentActivity activity, ShareList shareList) {
		activity.showShareDialog(shareList);
	}

	public Dialog getShareDialog() {
		return shareDialog;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	public String getCurrentUrl() {
		return currentUrl;
	}

	public void setCurrentUrl(String url) {
		currentUrl = url;
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.fragment_url);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void init() {
		ScreenManager.getScreenManager().pushActivity(this);
		title = getIntent().getStringExtra("title");
		currentUrl = getIntent().getStringExtra("url_string");
		titleView = (TextView) findViewById(R.id.center_title_text);
		titleView.setText(title);
		backButton = (ImageView) findViewById(R.id.fragment_header_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new UrlFragmentActionClickListener(this));
		UrlFragmentShareClickListener shareClick = new UrlFragmentShareClickListener(this);
		shareButton = (ImageView) findViewById(R.id.fragment_header_share);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(shareClick);
		progressBar = (ProgressBar) findViewById(R.id.pbLoading);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		// 覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页可以用WebView打开
		webView.setWebViewClient(new ShareWebViewClient(this, shareClick));
		// An empty or missing address loads nothing and leaves the progress bar hidden.
		if (!TextUtils.isEmpty(currentUrl)) {
			progressBar.setVisibility(View.VISIBLE);
			webView.loadUrl(currentUrl);
		}
	}

	/** Drops the page cache, history and form data once a page has loaded. */
	public void clearWebData(WebView view) {
		// Passing true clears the cache files on disk too.
		view.clearCache(true);
		view.clearHistory();
		view.clearFormData();
	}

	@Override
	public void onBackPressed() {
		// The back key never steps back through the web history; it always leaves through
		// exitPage.
		exitPage();
	}

	/**
	 * A page opened from a push goes on to MainActivity; otherwise the screen just closes.
	 */
	private void exitPage() {
		String from = getIntent().getStringExtra("from");
		// isEmpty guards against null before equals; only "myPushReceive" opens MainActivity
		// before the screen closes.
		if (!TextUtils.isEmpty(from) && from.equals("myPushReceive")) {
			Intent intent = new Intent(this, MainActivity.class);
			startActivity(intent);
		}
		finish();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (webView != null) {
			webView.removeAllViews();
			webView.destroy();
		}
	}

	@Override
	public void onCancel(Platform platform, int action) {
		MentionUtil.showToast(this, "取消分享");
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		// shareDialog is null until the first showShareDialog call.
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
		MentionUtil.showToast(this, "分享成功");
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		MentionUtil.showToast(this, "分享失败");
	}

	/**
	 * A full-width dialog at the bottom with the share targets; each call makes a new one.
	 */
	private void showShareDialog(ShareList shareList) {
		View rootView = getLayoutInflater().inflate(R.layout.fragment_share, null);
		// Each call builds a fresh dialog, replacing the reference that onComplete dismisses.
		shareDialog = new Dialog(this, R.style.transparent_background);
		shareDialog.setContentView(rootView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = shareDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.slide_up_window);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// An offset as large as the display height pushes the window down to the bottom edge.
		lp.y = getWindowManager().getDefaultDisplay().getHeight();
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

		// Every target view gets a listener holding this screen and the same shareList.
		rootView.findViewById(R.id.share_friends_layout).setOnClickListener(
				new UrlFragmentWechatMomentsShareListener(this, shareList));
		rootView.findViewById(R.id.share_sina_layout).setOnClickListener(
				new ShareWechatClickListener(this, shareList));
		rootView.findViewById(R.id.share_qzone_layout).setOnClickListener(
				new ShareQZoneClickListener(this, shareList));
		rootView.findViewById(R.id.share_wechat_layout).setOnClickListener(
				new ShareQQInviteClickListener(this, shareList));
		// The attributes are applied before show, so the sheet first appears full width at the
		// bottom.
		shareDialog.onWindowAttributesChanged(lp);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}
}
