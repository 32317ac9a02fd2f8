/*
 * Shows a web page from the "version_url" intent extra, with JavaScript on, and turns file
 * downloads that the page starts into app installs. A download the page starts does not open; it
 * records its address in appUrl and asks the user in a MyDialog. The static methods are how the
 * listener, handler and web view client classes built here reach this screen's fields and steps.
 * The path runs from downloadApp, which starts a tracked download, to onDownloadFinished, which
 * opens the installer.
 */
package dy.job;

import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import dy.bean.AppsItem;
import dy.download.ApkUtils;
import dy.download.DownloadManager;
import dy.download.DownloadUtils;
import dy.download.Downloader;
import dy.view.MyDialog;

import java.io.File;

import unnamed.AddAppClickListener;
import unnamed.AppDownloadListener;
import unnamed.FinishClickListener9;
import unnamed.TaskActivityHandler;
import unnamed.TaskWebViewClient;

/**
 * The task page of the My tab: the web page of extra "version_url". When the page offers an app
 * file, the user is asked, the app is downloaded and its installer opened.
 */
public class TaskActivity extends BaseActivity {
	private ImageView backView;
	private TextView titleView;
	private WebView webView;
	private View progressView;
	/** The address of the app the page offered last. */
	private String appUrl;
	/**
	 * Built with this screen and handed to TaskWebViewClient in init, so page events reach the
	 * screen through it.
	 */
	private TaskActivityHandler handler = new TaskActivityHandler(this);

	public static View getProgressView(TaskActivity activity) {
		return activity.progressView;
	}

	public static String getAppUrl(TaskActivity activity) {
		return activity.appUrl;
	}

	/** A loaded page names the screen. */
	public static void onPageLoaded(TaskActivity activity, WebView view) {
		String title = view.getTitle();
		// An empty title, or one that begins with "http", is skipped, so the header keeps "任务" or
		// the last real title.
		if (title != null && title.length() > 0 && !title.startsWith("http")) {
			activity.titleView.setText(title);
		}
	}

	public static void downloadApp(TaskActivity activity, AppsItem item) {
		activity.downloadApp(item);
	}

	public static void onDownloadFinished(TaskActivity activity, AppsItem item) {
		// Asks getDownloadFile for the item's file again, as downloadApp did when it chose where
		// to download.
		ApkUtils.install(activity.getApplicationContext(), ApkUtils.getDownloadFile(item));
	}

	@Override
	public void init() {
		backView = (ImageView) findViewById(R.id.iv_back);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new FinishClickListener9(this));
		titleView = (TextView) findViewById(R.id.tv_title_text);
		titleView.setText("任务");
		progressView = findViewById(R.id.pbLoading);
		webView = (WebView) findViewById(R.id.webView);
		WebSettings settings = webView.getSettings();
		settings.setJavaScriptEnabled(true);
		webView.setWebViewClient(new TaskWebViewClient(this, handler));
		// An app file on the page is not opened in the page: the user is asked to download it.
		webView.setDownloadListener(new DownloadListener() {
			@Override
			public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype,
					long contentLength) {
				appUrl = url;
				myDialog = new MyDialog(TaskActivity.this, "提示", "是否下载该应用？", new AddAppClickListener(TaskActivity.this));
				myDialog.show();
			}
		});
		// Without the extra, nothing loads and the progress view stays hidden.
		String url = getIntent().getStringExtra("version_url");
		if (url != null) {
			progressView.setVisibility(View.VISIBLE);
			webView.loadUrl(url);
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.activity_task);
	}

	private void downloadApp(AppsItem item) {
		// The item's t_install and progress are set before the download starts, whether or not a
		// new download begins.
		item.t_install = 1;
		item.progress = 0;
		File file = ApkUtils.getDownloadFile(item);
		// DownloadManager is keyed by the item's url, so a second call for an address already
		// registered starts nothing and the first download goes on.
		if (!DownloadManager.exist(item.url)) {
			Downloader downloader = DownloadUtils.start(this, file, item.url, new AppDownloadListener(this, item, file));
			DownloadManager.add(item.url, downloader);
		}
	}
}
