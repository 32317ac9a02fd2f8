/*
 * Settings screen. It shows the cache size and app version and wires rows for WiFi, feedback, a
 * switch, about, cache clearing and sharing. On create it requests share resources, and the share
 * row later builds a bottom dialog with four channels whose successful completion is reported to
 * ShareApp. requestUpdateCheck acts at once on an UpdateResp cached in ACache through handleUpdate
 * and then posts a fresh check to checkUpdateHandler. handleUpdate either deletes old apk files,
 * offers to install an apk that is fully downloaded, or starts UpdateService on WiFi.
 */
package dy.job;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.nostra13.universalimageloader.utils.StorageUtils;

import dy.bean.BaseBean;
import dy.bean.ShareList;
import dy.bean.ShareResourseResp;
import dy.bean.UpdateResp;
import dy.controller.CommonController;
import dy.util.ACache;
import dy.util.Common;
import dy.util.MentionUtil;
import dy.view.SplashMyDialog;
import dy.view.SplashMyDialogNew;
import dy.x.service.UpdateService;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.UpdateHandler;
import unnamed.SettingShareClickListener;
import unnamed.SettingNewUpdateListener;
import unnamed.SettingExitKeyListener;
import unnamed.SettingUpdateConfirmListener;
import unnamed.SettingDialogCloseListener;
import unnamed.SettingDialogKeyListener;
import unnamed.SettingWechatMomentsListener;
import unnamed.SettingWechatListener;
import unnamed.SettingQzoneListener;
import unnamed.SettingQqListener;
import unnamed.SettingShareHandler;
import unnamed.SettingUpdateHandler;
import unnamed.SettingBackClickListener;
import unnamed.WifiCheckClickListener;
import unnamed.FeedBackClickListener2;
import unnamed.DzSwitchClickListener;
import unnamed.AboutUsClickListener2;
import unnamed.ClearCacheClickListener;

public class SettingActivity extends BaseActivity implements
		PlatformActionListener {
	private ImageView backButton;
	private String updateMessage;
	private String apkPath;
	private SplashMyDialogNew updateDialogNew;
	private ShareResourseResp shareResourse;
	private UpdateResp updateResp;
	public SplashMyDialog myDialog;
	private Dialog shareDialog;
	private TextView titleView;
	private String updateUrl;
	/**
	 * updateHandler and checkUpdateHandler are two separate instances of the same handler class.
	 */
	public Handler updateHandler = new SettingUpdateHandler(this);
	private ConnectivityManager connectivityManager;
	/**
	 * Set only in requestUpdateCheck. handleUpdate compares against it, and an exception there is
	 * caught and printed.
	 */
	private String currentVersion;
	private PackageManager packageManager;
	private TextView versionView;
	private Handler shareResourseHandler = new SettingShareHandler(this);
	private Handler checkUpdateHandler = new SettingUpdateHandler(this);
	private TextView cacheSizeView;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// A size starting with ".00" counts as empty. Otherwise everything before the last four
		// characters is parsed as an int, and the "less than 10M" label is used when the text
		// contains B or K or that number is below 10.
		String size = Common.getPathSize(StorageUtils.getCacheDirectory(this));
		if (size.startsWith(".00")) {
			cacheSizeView.setText("已清空缓存");
		} else {
			int value = Integer.parseInt(size.substring(0, size.length() - 4));
			if (size.contains("B") || size.contains("K") || value < 10) {
				cacheSizeView.setText("少于10M");
			} else {
				cacheSizeView.setText("已缓存:" + size);
			}
		}
		// The share resource reply goes to shareResourseHandler, with no progress dialog.
		CommonController.getInstance().postNoProgressDialog(
				"http://api.jobapp.example/User/getShareResourse", map, this, shareResourseHandler,
				ShareResourseResp.class);
	}

	@Override
	public void loadViewLayout() {
		setContentView(R.layout.setting);
	}

	@Override
	public void init() {
		titleView = (TextView) findViewById(R.id.top_title_text_view);
		titleView.setText("设置");
		backButton = (ImageView) findViewById(R.id.top_title_back_image_view);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(new SettingBackClickListener(this));
		cacheSizeView = (TextView) findViewById(R.id.clear_cache_view);
		versionView = (TextView) findViewById(R.id.about_us_version_view);
		String versionName = Common.getVersionName(this);
		// For version "1.0" the version view keeps its layout text; any other version is shown
		// with a "V" prefix.
		if (!versionName.equals("1.0")) {
			versionView.setText("V" + versionName);
		}
		findViewById(R.id.wifi_check_layout).setOnClickListener(
				new WifiCheckClickListener(this));
		findViewById(R.id.feild_back_check_layout).setOnClickListener(
				new FeedBackClickListener2(this));
		findViewById(R.id.dz_switcher_layout).setOnClickListener(
				new DzSwitchClickListener(this));
		findViewById(R.id.about_check_layout).setOnClickListener(
				new AboutUsClickListener2(this));
		findViewById(R.id.clear_cache_check_layout).setOnClickListener(
				new ClearCacheClickListener(this));
		findViewById(R.id.share_recruit_check_layout).setOnClickListener(
				new SettingShareClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onCancel(Platform platform, int action) {
	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> res) {
		map.put("uid", "uid");
		CommonController.getInstance().post("http://api.jobapp.example/User/ShareApp", map, this,
				new Handler(), BaseBean.class);
	}

	@Override
	public void onError(Platform platform, int action, Throwable throwable) {
	}

	/**
	 * A null list means the server offered no update, so only the latest-version toast is shown.
	 */
	private void handleUpdate(UpdateResp updateResp) {
		if (updateResp.list == null) {
			showLatestVersionToast();
		} else {
			updateMessage = updateResp.list.whatsnew;
			updateMessage = Common.newLine(updateMessage);
			Log.i("aab", "updateMessage = " + updateMessage);
			updateUrl = updateResp.list.url;
			try {
				// The installed version already matches, so every file in the apk directory is
				// deleted.
				if (currentVersion.equals(updateResp.list.version)) {
					showLatestVersionToast();
					File file2;
					String path = Environment.getExternalStorageDirectory()
							.getAbsolutePath();
					Log.i("aab", "path = " + path);
					apkPath = path + "/jobapp/jobapp_dy_apk/";
					file2 = new File(apkPath);
					Log.i("aab", "file.exists() = " + file2.exists());
					Log.i("aab", "file.length() = " + file2.length());
					if (file2.exists()) {
						File[] files = file2.listFiles();
						for (File file22 : files) {
							boolean isDelete = file22.delete();
							Log.i("aab", "isDelete = " + isDelete);
						}
					}
				} else {
					String path = Environment.getExternalStorageDirectory()
							.getAbsolutePath();
					Log.i("aab", "path = " + path);
					// The file name is the version followed by "dy.apk"; version "2.1" gives
					// ".../jobapp/jobapp_dy_apk/2.1dy.apk".
					apkPath = path + "/jobapp/jobapp_dy_apk/"
							+ updateResp.list.version + "dy.apk";
					File file3 = new File(apkPath);
					boolean exists = file3.exists();
					long size = updateResp.list.size;
					long length = file3.length();
					Log.i("aab", "file.length() = " + file3.length());
					// A file whose length equals the advertised size is taken as a finished
					// download, and an install dialog is offered.
					if (exists && size == length) {
						String isSuport = updateResp.list.is_suport;
						// is_suport "0" selects the one-listener SplashMyDialogNew; any other
						// value selects SplashMyDialog with confirm and close listeners. Both
						// dialogs are non-cancelable and use key listeners to handle keys.
						if (isSuport.equals("0")) {
							try {
								updateDialogNew = new SplashMyDialogNew(this,
										"更新通知", updateMessage,
										new SettingNewUpdateListener(this));
								updateDialogNew.setCancelable(false);
								updateDialogNew
										.setOnKeyListener(new SettingExitKeyListener(
												this));
								updateDialogNew.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							try {
								myDialog = new SplashMyDialog(this, "更新通知",
										updateMessage,
										new SettingUpdateConfirmListener(this),
										new SettingDialogCloseListener(this));
								myDialog.setCancelable(false);
								myDialog.setOnKeyListener(new SettingDialogKeyListener(
										this));
								myDialog.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						// Both operands are side-effect-free booleans, so & gives the same result
						// as &&. A partial file is deleted before a new download starts. The else
						// branch covers a missing file.
						if (exists & size != length) {
							file3.delete();
							// A download starts only on WiFi; otherwise only a toast is shown.
							if (!isWIFI()) {
								MentionUtil.showToast(this, "WiFi未连接，请WiFi连接后再下载");
							} else {
								Intent intent = new Intent(this,
										UpdateService.class);
								// UpdateService receives the download URL and the version string.
								intent.putExtra("update_url", updateUrl);
								intent.putExtra("update_version",
										updateResp.list.version);
								startService(intent);
							}
						} else {
							if (!isWIFI()) {
								MentionUtil.showToast(this, "WiFi未连接，请WiFi连接后再下载");
							} else {
								Intent intent = new Intent(this,
										UpdateService.class);
								intent.putExtra("update_url", updateUrl);
								intent.putExtra("update_version",
										updateResp.list.version);
								startService(intent);
							}
						}
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void showLatestVersionToast() {
	    Toast.makeText(SettingActivity.this, "当前版本已是最新版。",
			    Toast.LENGTH_SHORT).show();
	}

	/**
	 * getNetworkInfo gives null when the device has no WiFi network type, which counts as not
	 * connected.
	 */
	public boolean isWIFI() {
		connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (activeNetInfo != null) {
			return activeNetInfo.isConnected();
		}
		return false;
	}

	/**
	 * Builds and shows a share sheet, and each channel listener receives the same ShareList.
	 */
	private void buildShareDialog(final ShareList list) {
		 
		// 获取Dialog布局
		 
		LayoutInflater mInflater1 = getLayoutInflater();
		View view = mInflater1.inflate(R.layout.share_my_dialog, null);
		
		// 定义Dialog布局和参数
		shareDialog = new Dialog(SettingActivity.this, R.style.MyDialogStyleBottom);
		// -1 and -2 are the MATCH_PARENT and WRAP_CONTENT values, so the content fills the width
		// and wraps its height.
		shareDialog.setContentView(view, new RelativeLayout.LayoutParams(-1, -2));
		Window dialogWindow = shareDialog.getWindow();
		dialogWindow.setWindowAnimations(R.style.dialogstyle);
		LayoutParams lp = dialogWindow.getAttributes();
		lp.x = 0;
		// x 0 and y at the full display height place the window at the bottom edge, with full
		// width and content height.
		lp.y = getWindowManager().getDefaultDisplay().getHeight();
		lp.width = LayoutParams.MATCH_PARENT;
		lp.height = LayoutParams.WRAP_CONTENT;
		
		view.findViewById(R.id.wxhy_ly).setOnClickListener(new SettingWechatMomentsListener(this,list));
		
		view.findViewById(R.id.wx_ly).setOnClickListener(new SettingWechatListener(this,list));
		view.findViewById(R.id.qq_zone_ly).setOnClickListener(new SettingQzoneListener(this,list));
		view.findViewById(R.id.qq_ly).setOnClickListener(new SettingQqListener(this,list));
		
		// Applies the edited attributes to the window before it is shown.
		shareDialog.onWindowAttributesChanged(lp);
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
		
	} 

	public static TextView getCacheSizeView(SettingActivity activity) {
		return activity.cacheSizeView;
	}

	public static void setShareResourse(SettingActivity activity, ShareResourseResp shareResourse) {
		activity.shareResourse = shareResourse;
	}

	public static void setUpdateResp(SettingActivity activity, UpdateResp updateResp) {
		activity.updateResp = updateResp;
	}

	public static ShareResourseResp getShareResourse(SettingActivity activity) {
		return activity.shareResourse;
	}

	public static UpdateResp getUpdateResp(SettingActivity activity) {
		return activity.updateResp;
	}

	/**
	 * Uses the cached UpdateResp first: a null cache shows the latest-version toast at once, even
	 * though the network check is still posted afterwards. currentVersion must be set before
	 * handleUpdate runs, which is why it is read first.
	 */
	private void requestUpdateCheck() {
		try {
			packageManager = getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(
					getPackageName(), 0);
			currentVersion = packageInfo.versionName;
			final LinkedHashMap<String, String> requestMap = new LinkedHashMap<String, String>();
			requestMap.put("version", currentVersion);
			requestMap.put("platform", "Android");
			requestMap.put("app_id", "10001");
			UpdateResp updateResp = (UpdateResp) ACache.get(this).getAsObject(
					"updateResp");
			Log.i("aab", "do update");
			if (updateResp == null) {
				showLatestVersionToast();
			} else {
				handleUpdate(updateResp);
				Log.i("aab", "updateResp != null");
			}
			CommonController.getInstance().postNoProgressDialog(
					"http://api.jobapp.example/FastRecruit/checkUpdate", requestMap, this,
					checkUpdateHandler, UpdateResp.class);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void checkUpdate(SettingActivity activity) {
		activity.requestUpdateCheck();
	}

	public static void showShareDialog(SettingActivity activity, ShareList response) {
		activity.buildShareDialog(response);
	}

	/**
	 * Holds the last path computed by handleUpdate: the directory when versions match, the apk
	 * file otherwise, and null before any check.
	 */
	public String getApkPath() {
		return apkPath;
	}

	public static SplashMyDialogNew getUpdateDialogNew(SettingActivity activity) {
		return activity.updateDialogNew;
	}

	public static Dialog getShareDialog(SettingActivity activity) {
		return activity.shareDialog;
	}
}
