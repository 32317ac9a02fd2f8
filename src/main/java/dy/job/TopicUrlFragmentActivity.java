/*
 * Shows one topic's share page and lets the user share it. init reads the TopicListItem from the
 * intent's bundle and wires the back and share buttons to listener classes built with this screen.
 * It loads the item's share url only when every part of it is present. Those listeners reach the
 * screen through the static methods; showShareDialog builds the bottom sheet of targets, each
 * holding the same share list. The share SDK reports back through the PlatformActionListener
 * methods, and on success the sheet closes and the share is posted to the server with the topic
 * id.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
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

import dy.bean.BaseBean;
import dy.bean.ShareList;
import dy.bean.TopicListItem;
import dy.controller.CommonController;
import dy.util.MentionUtil;
import dy.util.ScreenManager;

import java.util.HashMap;

import unnamed.TopicUrlCloseClickListener;
import unnamed.TopicUrlQZoneShareListener;
import unnamed.TopicUrlQqShareListener;
import unnamed.TopicUrlShareClickListener;
import unnamed.TopicUrlWebViewClient;
import unnamed.TopicUrlWechatMomentsShareListener;
import unnamed.TopicUrlWechatShareListener;

/**
 * The page of one topic of a topic list: the item comes in the "bundle" extra under
 * "topiclistitem"; its page is the item's share link, which the header's share button offers to
 * the share targets.
 */
public class TopicUrlFragmentActivity extends BaseActivity implements PlatformActionListener {
	private WebView webView;
	private ProgressBar progressBar;
	private TextView titleView;
	private TopicListItem topicItem;
	/**
	 * Replaced on every showShareDialog call, so onComplete dismisses the latest sheet.
	 */
	private Dialog shareDialog;

	public static Dialog getShareDialog(TopicUrlFragmentActivity activity) {
		return activity.shareDialog;
	}

	public static ProgressBar getProgressBar(TopicUrlFragmentActivity activity) {
		return activity.progressBar;
	}

	public static TopicListItem getTopicItem(TopicUrlFragmentActivity activity) {
		return activity.topicItem;
	}

	public static void showShareDialog(TopicUrlFragmentActivity activity, ShareList shareList) {
		activity.showShareDialog(shareList);
	}

	public static void clearWebData(TopicUrlFragmentActivity activity, WebView view) {
		activity.clearWebData(view);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.fragment_url);
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void init() {
		// Registers this screen with ScreenManager's shared manager when it is set up.
		ScreenManager.getScreenManager().pushActivity(this);
		Bundle bundle = getIntent().getBundleExtra("bundle");
		// Without the bundle, topicItem stays null and no page is loaded.
		if (bundle != null) {
			topicItem = (TopicListItem) bundle.getSerializable("topiclistitem");
		}
		titleView = (TextView) findViewById(R.id.center_title_text);
		titleView.setText("话题");
		TopicUrlCloseClickListener closeClick = new TopicUrlCloseClickListener(this);
		ImageView backButton = (ImageView) findViewById(R.id.fragment_header_back);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(closeClick);
		ImageView shareButton = (ImageView) findViewById(R.id.fragment_header_share);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setOnClickListener(new TopicUrlShareClickListener(this));
		progressBar = (ProgressBar) findViewById(R.id.pbLoading);
		webView = (WebView) findViewById(R.id.webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		// The web view client gets the same close listener that the back button uses.
		webView.setWebViewClient(new TopicUrlWebViewClient(this, closeClick));
		// A null item, a null shareList or an empty url leaves the page blank with the progress
		// bar hidden.
		if (topicItem != null && topicItem.shareList != null && !TextUtils.isEmpty(topicItem.shareList.url)) {
			progressBar.setVisibility(View.VISIBLE);
			webView.loadUrl(topicItem.shareList.url);
		}
	}

	/** Drops the page cache, history and form data once a page has loaded. */
	private void clearWebData(WebView view) {
		// Passing true clears the cache files on disk as well as those in memory.
		view.clearCache(true);
		view.clearHistory();
		view.clearFormData();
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

	@Override
	public void onCancel(Platform platform, int action) {
		MentionUtil.showToast(this, "取消分享");
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		if (shareDialog != null) {
			shareDialog.dismiss();
		}
		MentionUtil.showToast(this, "分享成功");
		// topic_id goes into the map inherited from BaseActivity, which is posted to User/ShareApp
		// with a new Handler and parsed as BaseBean.
		map.put("topic_id", topicItem.topic_id);
		CommonController.getInstance().post("http://api.topics.example/User/ShareApp", map, this,
				new Handler(), BaseBean.class);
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
		// Each call builds a fresh dialog from the fragment_share layout.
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

		// Each target view gets its own listener, holding this screen and the same shareList.
		rootView.findViewById(R.id.share_friends_layout).setOnClickListener(
				new TopicUrlWechatMomentsShareListener(this, shareList));
		rootView.findViewById(R.id.share_sina_layout).setOnClickListener(
				new TopicUrlWechatShareListener(this, shareList));
		rootView.findViewById(R.id.share_qzone_layout).setOnClickListener(
				new TopicUrlQZoneShareListener(this, shareList));
		rootView.findViewById(R.id.share_wechat_layout).setOnClickListener(
				new TopicUrlQqShareListener(this, shareList));
		// The changed attributes are applied before show, so the sheet first appears at the bottom
		// and full width.
		shareDialog.onWindowAttributesChanged(lp);
		// A touch outside the sheet dismisses it.
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}
}
