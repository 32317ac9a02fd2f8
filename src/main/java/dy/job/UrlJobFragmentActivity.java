/*
 * Hosts a job page in a WebView that is built in code and added to the layout, and asks the server
 * for the page's details as soon as the activity is created. The details reply goes to a
 * JobInfoHandler and the apply reply to a JobApplyResponseHandler; both hold this activity. They,
 * the web client and the click listeners read and write its state through the public accessors at
 * the end: job id, url, response, views and share dialog. loadUrlWithUser records the stored user
 * id as well as loading the page, so getUserId returns null until it has run. The activity is also
 * the share-result listener: it shows a toast for each outcome and closes the share sheet on
 * success.
 */
package dy.job;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import dy.bean.ShareList;
import dy.bean.UrlJobResp;
import dy.controller.CommonController;
import dy.util.MentionUtil;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;

import unnamed.JobApplyClickListener;
import unnamed.JobApplyResponseHandler;
import unnamed.JobInfoHandler;
import unnamed.JobShareClickListener;
import unnamed.JobShareMomentsClickListener;
import unnamed.JobShareQQClickListener;
import unnamed.JobShareQZoneClickListener;
import unnamed.JobShareWechatClickListener;
import unnamed.JobWebViewClient;
import unnamed.JobActionClickListener;
import unnamed.ResumeCheckClickListener;

public class UrlJobFragmentActivity extends BaseActivity
		implements PlatformActionListener {
	public WebView webView;
	private ImageView backButton;
	private Button submitButton;
	private TextView titleView;
	private String title, userId;
	private UrlJobResp jobResp;
	private String jobId, url;
	private ProgressBar progressBar;
	private Dialog shareDialog;
	private LinearLayout bottomLayout;
	private ImageView shareButton;
	/**
	 * Both handlers are made when the object is constructed, before onCreate, so they refer to
	 * this activity for its whole life.
	 */
	private Handler jobHandler = new JobInfoHandler(this);
	private Handler loadHandler = new JobApplyResponseHandler(this);

	
	/**
	 * Opens a MyDialog asking the user to complete the resume; ResumeCheckClickListener handles
	 * the buttons. It assigns the inherited myDialog field, so it replaces any dialog stored there
	 * before.
	 */
	public void showIncompleteResumeDialog() {
		TextView myMessage = new TextView(this);
		String message = "您的简历尚未完善，是否完善简历？";
		myMessage.setText(message);
		myMessage.setTextColor(getResources().getColor(
				R.color.title_text_color));
		myDialog = new MyDialog(this, "提示", message, new ResumeCheckClickListener(this));
		myDialog.show();
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ScreenManager.getScreenManager().pushActivity(this);
		requestActivityDetails();
	}

	/**
	 * Turns on JavaScript, sets a plain WebChromeClient and the JobWebViewClient, then loads the
	 * url with "/user_id/" and the user id saved in shared preferences appended. For example, url
	 * "u" and user 42 load "u/user_id/42". Any exception is only printed.
	 */
	public void loadUrlWithUser(String url, String status) {
		try {
			
			// webView exists only after init has run, so an earlier call shows a network-error
			// toast and loads nothing.
			if (webView!=null) {
				JobWebViewClient myWebViewClient = new JobWebViewClient(this, null);
				webView.getSettings().setJavaScriptEnabled(true);
				webView.setWebChromeClient(new WebChromeClient());
				// 覆盖WebView默认使用第三方或系统默认浏览器打开网页的行为，使网页可以用WebView打开
				webView.setWebViewClient(myWebViewClient);

				String userId = SharedPreferenceUtil.getInfoString(this, "userId");
				// Cached here so that getUserId returns the same id that went into the url.
				this.userId = userId;
				if (TextUtils.equals(status, "1")) {
					webView.loadUrl(url + "/user_id/" + userId);
					
				}else {
					webView.loadUrl(url + "/user_id/" + userId);
				}
			} else {
				MentionUtil.showToast(this, "网络错误，稍后重试");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		

	}


	/**
	 * Posts the inherited map as parameters. The parsed UrlJobResp is delivered to jobHandler
	 * rather than returned.
	 */
	public void requestActivityDetails() {
		CommonController.getInstance()
		.post("http://api.jobapp.example/User/getActivityDetails", map,
				this, jobHandler, UrlJobResp.class);
	}

	/**
	 * Creates the WebView with the application context instead of the activity, makes it fill
	 * job_url_webview and adds it there. The title comes from the "title" extra. The back, share
	 * and submit views each get a listener that receives this activity.
	 */
	@Override
	public void init() {
		title = getIntent().getStringExtra("title");
		//利用代码生成WebView控件，然后动态添加到父布局中去
		webView = new WebView(getApplicationContext());
		RelativeLayout webViewLayout = (RelativeLayout) findViewById(R.id.job_url_webview);
		RelativeLayout.LayoutParams webLayoutParams = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		webView.setLayoutParams(webLayoutParams);
		webViewLayout.addView(webView);
		titleView = (TextView) findViewById(R.id.center_title_text);
		titleView.setText(title);
		backButton = (ImageView) findViewById(R.id.fragment_header_back);
		progressBar = (ProgressBar) findViewById(R.id.job_info_progress_bar);
		bottomLayout = (LinearLayout) findViewById(R.id.top_layout);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new JobActionClickListener(this));
		submitButton = (Button) findViewById(R.id.job_submit_app);
		shareButton = (ImageView) findViewById(R.id.fragment_header_share);
		shareButton.setVisibility(View.VISIBLE);
		shareButton.setImageResource(R.drawable.share_icon);
		shareButton.setOnClickListener(new JobShareClickListener(this));
		submitButton.setOnClickListener(new JobApplyClickListener(this));
		
	}
	
	
	/**
	 * Decodes only three-byte escapes that begin with "%e", for example "a%e4%b8%adb" becomes "a",
	 * then one decoded character, then "b". The input is lowercased first, so non-escaped text
	 * also comes back lowercased. Other escapes such as "%20" pass through unchanged. An empty
	 * string returns empty.
	 */
	public String Utf8URLdecode(String text) {  
		  
	    String result = "";  
	    int p = 0;  
	  
	    if (text != null && text.length() > 0) {  
	  
	        text = text.toLowerCase();  
	        p = text.indexOf("%e");  
	        if (p == -1) return text;  
	  
	        while (p != -1) {  
	  
	            // Copies everything before the escape as-is, then cuts text so that it starts at
	            // the "%e".
	            result += text.substring(0, p);  
	            text = text.substring(p,text.length());  
	  
	            // If fewer than nine characters are left, there is no room for a full "%xx%xx%xx"
	            // group, and the method returns only what has been built so far.
	            if (text == "" || text.length() < 9) return result;  
	  
	            // Converts exactly nine characters and then continues searching after them.
	            result += CodeToWord(text.substring(0, 9));  
	            text = text.substring(9, text.length());  
	  
	            p = text.indexOf("%e");  
	        }  
	    }  
	  
	    return result + text;  
	}  
	  
	  
	/**
	 * Turns a nine-character "%xx%xx%xx" chunk into the string for its three UTF-8 bytes. Any
	 * chunk that fails isEncodedChunk is returned unchanged.
	 */
	private String CodeToWord(String text) {  
	  
	    String result;  
	  
	    if (isEncodedChunk(text)) {  
	  
	        byte[] code = new byte[3];  
	        // parseInt returns 0 to 255, and subtracting 256 gives the same low eight bits as a
	        // negative int. For example, "e4" becomes 228, then -28, and the cast keeps it as byte
	        // 0xE4.
	        code[0] = (byte) (Integer.parseInt(text.substring(1, 3), 16) - 256);  
	        code[1] = (byte) (Integer.parseInt(text.substring(4, 6), 16) - 256);  
	        code[2] = (byte) (Integer.parseInt(text.substring(7, 9), 16) - 256);  
	  
	      
	        try {  
	            result = new String(code, "UTF-8");  
	        } catch (UnsupportedEncodingException ex) {  
	            // UTF-8 is a charset every Java platform must support, so this branch is not
	            // expected to run.
	            result = null;  
	        }  
	  
	    }  
	    else result = text;  
	  
	    return result;  
	}  
	  
	  
	/**
	 * Walks through the positions just after each '%'. In "%e4%b8%ad" the '%' signs are at indexes
	 * 0, 3 and 6, which gives "1", "4" and "7", then -1 ends the loop, so sret is "147-1". A '%'
	 * anywhere else, or a missing one, produces a different string and the result is false.
	 */
	private boolean isEncodedChunk(String text) {  
	  
	    String sret ="";  
	    if (text.startsWith("%e")) {  
	  
	        int p = 0;   
	        int cc = 0;  
	  
	        while(p != -1) {  
	  
	            p = text.indexOf("%", p);  
	            if (p != -1) p++;  
	            sret = sret + p;  
	            cc++;  
	        }  
	  
	    }  
	  
	    return sret.equals("147-1");  
	}  
	
	
	/**
	 * Clears the disk cache as well as memory (the true argument), then the back/forward history
	 * and saved form data.
	 */
	public void clearWebViewCache(WebView myWebView) {

		myWebView.clearCache(true);
		myWebView.clearHistory();  
		myWebView.clearFormData();  

	}
	
	
	/**
	 * The cache must be cleared before destroy(), because a destroyed WebView must not be used
	 * again. The two database deletions come last and do not depend on the view.
	 */
	@Override
	public void onDestroy() {
		super.onDestroy();
		clearWebViewCache(webView);
		webView.removeAllViews();
        webView.destroy(); 
		
		try {
			// deleteDatabase returns false when the file does not exist, so a missing database is
			// not an error here.
			deleteDatabase("webview.db");
			deleteDatabase("webviewCache.db");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.fragment_job_url);
	}
	
	
	@Override
	public void onBackPressed() {
		exitPage();
	}
	
	/**
	 * When the activity was opened with "from" equal to "myPushReceive", it starts MainActivity
	 * and does not finish itself. Any other value, or no extra, just finishes. isEmpty guards
	 * against a null extra.
	 */
	public void exitPage() {
		String s = getIntent().getStringExtra("from");
		if (!TextUtils.isEmpty(s) && s.equals("myPushReceive")) {
			Intent intent = new Intent(this,
					MainActivity.class);
			startActivity(intent);
		}else {
			finish();
		}
	}
	
	
	
	@Override
	public void onCancel(Platform platform, int action) {
		MentionUtil.showToast(UrlJobFragmentActivity.this, "取消分享");
		
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		// shareDialog is null if showShareDialog never ran, hence the check.
		if (shareDialog!=null) {
			shareDialog.dismiss();
		}
		MentionUtil.showToast(UrlJobFragmentActivity.this, "分享成功");
	}

	@Override
	public void onError(Platform platform, int action, Throwable error) {
		MentionUtil.showToast(UrlJobFragmentActivity.this, "分享失败");
	}
	

	/**
	 * Each call inflates a new sheet and replaces shareDialog, so onComplete dismisses only the
	 * latest one. Each of the four option views gets a listener holding this activity and the same
	 * shareList.
	 */
	public void showShareDialog(ShareList shareList) {
		View rootView = getLayoutInflater().inflate(
				R.layout.fragment_share, null);
		shareDialog = new Dialog(this, R.style.transparent_background);
		shareDialog.setContentView(rootView, new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
		Window dialogWindow = shareDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.slide_up_window);
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		int screenHeigth = getWindowManager().getDefaultDisplay()
				.getHeight();
		// Offsets the window by the full screen height, pushing it to the bottom edge, where the
		// slide-up animation starts.
		lp.y = screenHeigth;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
		
		 View friends = rootView.findViewById(R.id.share_friends_layout);
		 View sina = rootView.findViewById(R.id.share_sina_layout);
		 View qzone = rootView.findViewById(R.id.share_qzone_layout);
		 View wechat = rootView.findViewById(R.id.share_wechat_layout);
		 
		 friends.setOnClickListener(new JobShareMomentsClickListener(UrlJobFragmentActivity.this, shareList));
		 sina.setOnClickListener(new JobShareWechatClickListener(UrlJobFragmentActivity.this, shareList));
		 qzone.setOnClickListener(new JobShareQZoneClickListener(UrlJobFragmentActivity.this, shareList));
		 wechat.setOnClickListener(new JobShareQQClickListener(UrlJobFragmentActivity.this, shareList));
		 // lp is the window's own attributes object; this call applies the x, y, width and height
		 // changes made above.
		 shareDialog.onWindowAttributesChanged(lp);
		 shareDialog.setCanceledOnTouchOutside(true);
		 shareDialog.show();

	}
	

	// Accessors used by the page's web client, listeners and handlers
	public String getJobId() {
		return jobId;
	}

	public void setJobId(String jobId) {
		this.jobId = jobId;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public UrlJobResp getJobResp() {
		return jobResp;
	}

	public void setJobResp(UrlJobResp jobResp) {
		this.jobResp = jobResp;
	}

	public ProgressBar getProgressBar() {
		return progressBar;
	}

	public Button getSubmitButton() {
		return submitButton;
	}

	public LinearLayout getBottomLayout() {
		return bottomLayout;
	}

	public ImageView getShareButton() {
		return shareButton;
	}

	public Dialog getShareDialog() {
		return shareDialog;
	}

	public Handler getLoadHandler() {
		return loadHandler;
	}

	// Static, as ContextWrapper already has an instance getUserId() of another type
	public static String getUserId(UrlJobFragmentActivity activity) {
		return activity.userId;
	}
}
