/*
 * Builds the settings screen: the cache size label, the version label, a share sheet and an app
 * update check. Opening the screen posts getShareResourse to shareResourceHandler. The fragment is
 * also ShareSDK's PlatformActionListener and reports completed shares to ShareApp.
 * triggerCheckUpdate runs checkAppUpdate, which stores the current version name, acts on any
 * cached update response, then posts checkUpdate to updateHandler. handleUpdateResp compares
 * versions and then clears old downloads, offers a package already downloaded, or starts
 * UpdateService over Wi-Fi.
 */
package dy.fragment;

import dy.job.R;
import android.app.Dialog;
import android.content.Context;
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
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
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
import dy.util.CurrentBottomState_DY;
import dy.util.MentionUtil;
import dy.view.SplashMyDialog;
import dy.view.SplashMyDialogNew;
import dy.x.service.UpdateService;

import java.io.File;
import java.util.HashMap;
import java.util.LinkedHashMap;

import unnamed.SettingHandler;
import unnamed.NetworkCheckClickListener;
import unnamed.FeedBackClickListener;
import unnamed.AboutUsClickListener;
import unnamed.CacheClearClickListener;
import unnamed.ShareClickListener;
import unnamed.WechatMomentsShareClickListener;
import unnamed.WechatShareClickListener;
import unnamed.QZoneShareListener;
import unnamed.QQShareListener;
import unnamed.ShareResourceHandler;
import unnamed.UpdateHandler;
import unnamed.UpdateNoticeCallback;
import unnamed.ExitOnBackKeyListener;
import unnamed.UpdateConfirmCallback;
import unnamed.DismissDialogListener2;
import unnamed.DismissOnBackKeyListener;
import unnamed.FinishAndHideKeyboardListener;

public class SettingFragment extends SuperFragment implements PlatformActionListener {
	/**
	 * Shown for a fully downloaded update when is_suport is anything other than "0".
	 */
	public SplashMyDialog myDialog;
	/**
	 * Non-cancelable notice shown instead when is_suport is "0".
	 */
	private SplashMyDialogNew newUpdateDialog;

	private TextView titleView;

	private TextView cacheSizeText;
	/**
	 * Fetched again on every isWIFI call.
	 */
	private ConnectivityManager connectivityManager;

	private TextView versionText;
	/**
	 * Built by buildShareDialog; each call replaces it with a new dialog.
	 */
	private Dialog shareDialog;

	private ImageView backIcon;

	private ShareResourseResp shareResource;

	@Override
	public void onSaveInstanceState(Bundle outState) {
		setUserVisibleHint(true);
		outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
		super.onSaveInstanceState(outState);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		CurrentBottomState_DY.changeBottomButtonsState_DY(activity, 4);
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragment_setting, container, false);

		initViews();

		return view;
	}

	/**
	 * Runs from onCreateView. It fills the cache label, posts the share resource request, sets up
	 * the header and version label, and attaches the row listeners.
	 */
	private void initViews() {
		// Cache display
		cacheSizeText = (TextView) view.findViewById(R.id.cache_size);
		// The text from getPathSize is read by its shape. A leading ".00" means the cache is
		// empty. Otherwise the text before its last four characters is parsed as a whole number,
		// and the size is shown only when that number is at least 10 and the text contains neither
		// "B" nor "K". For a value such as "25.00M", substring(0, 2) gives 25, so "已缓存:25.00M" is
		// shown. A smaller number, or a B or K unit, gives the less-than-10M label.
		String size = Common.getPathSize(StorageUtils.getCacheDirectory(activity));
		if (size.startsWith(".00")) {
			cacheSizeText.setText("已清空缓存");
		} else {
			int k = Integer.parseInt(size.substring(0, size.length() - 4));
			if (!size.contains("B") && !size.contains("K") && k >= 10) {
				cacheSizeText.setText("已缓存:" + size);
			} else {
				cacheSizeText.setText("少于10M");
			}
		}
		// Cache End

		// Share start
		CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/User/getShareResourse", map, activity, shareResourceHandler,
				ShareResourseResp.class);

		// Share end

		// HeaderTitle display
		titleView = (TextView) view.findViewById(R.id.header_title_text);
		titleView.setText("设置");

		backIcon = (ImageView) view.findViewById(R.id.header_back_img);
		backIcon.setVisibility(View.VISIBLE);
		backIcon.setOnClickListener(new FinishAndHideKeyboardListener(this));

		versionText = (TextView) view.findViewById(R.id.version_text);
		String version = Common.getVersionName(activity);
		// When the version name is exactly "1.0" the label keeps its layout text. Otherwise a
		// version 2.3 shows as "V2.3".
		if (!version.equals("1.0")) {
			versionText.setText("V" + version);
		}
		view.findViewById(R.id.network_test_layout).setOnClickListener(new NetworkCheckClickListener(this));
		view.findViewById(R.id.about_layout).setOnClickListener(new AboutUsClickListener(this));
		view.findViewById(R.id.feedback_layout).setOnClickListener(new FeedBackClickListener(this));
		view.findViewById(R.id.cache_clean_layout).setOnClickListener(new CacheClearClickListener(this));
		view.findViewById(R.id.share_layout).setOnClickListener(new ShareClickListener(this));
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Repeats the cache label logic from initViews, which has already run and set
		// cacheSizeText. The two copies must change together.
		String size = Common.getPathSize(StorageUtils.getCacheDirectory(context));
		if (size.startsWith(".00")) {
			cacheSizeText.setText("已清空缓存");
		} else {
			int k = Integer.parseInt(size.substring(0, size.length() - 4));
			if (!size.contains("B") && !size.contains("K") && k >= 10) {
				cacheSizeText.setText("已缓存:" + size);
			} else {
				cacheSizeText.setText("少于10M");
			}
		}
	}

	public Handler shareHandler = new SettingHandler(this);
	/**
	 * Receives the getShareResourse response posted from initViews.
	 */
	private Handler shareResourceHandler = new ShareResourceHandler(this);

	/**
	 * Cancelled shares are ignored.
	 */
	@Override
	public void onCancel(Platform platform, int action) {

	}

	@Override
	public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
		String uid = "uid";
		map.put("uid", uid);
		CommonController.getInstance().post("http://api.recruit.example/User/ShareApp", map, activity, new Handler(), BaseBean.class);
	}

	/**
	 * Share errors are ignored.
	 */
	@Override
	public void onError(Platform platform, int action, Throwable throwable) {

	}

	/**
	 * Inflates the share layout into a full-width action-sheet dialog. Setting y to the display
	 * height places the window at the bottom of the screen. Each of the four targets gets its own
	 * listener holding the same shareList, and the attributes are applied through
	 * onWindowAttributesChanged before show.
	 */
	private void buildShareDialog(final ShareList shareList) {
		View view = activity.getLayoutInflater().inflate(R.layout.share_dialog, null);
		shareDialog = new Dialog(activity, R.style.ActionSheetDialogStyle);
		shareDialog.setContentView(view, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

		Window window = shareDialog.getWindow();
		window.setWindowAnimations(R.style.myDialogAnim);
		WindowManager.LayoutParams wl = window.getAttributes();
		wl.x = 0;
		wl.y = activity.getWindowManager().getDefaultDisplay().getHeight();
		wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
		wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;

		view.findViewById(R.id.share_pengyouquan).setOnClickListener(new WechatMomentsShareClickListener(this, shareList));
		view.findViewById(R.id.share_weixin).setOnClickListener(new WechatShareClickListener(this, shareList));
		view.findViewById(R.id.share_qzone).setOnClickListener(new QZoneShareListener(this, shareList));
		view.findViewById(R.id.share_qq).setOnClickListener(new QQShareListener(this, shareList));

		shareDialog.onWindowAttributesChanged(wl);
		// Tapping outside the sheet dismisses it.
		shareDialog.setCanceledOnTouchOutside(true);
		shareDialog.show();
	}

	// Check Update Start
	private UpdateResp updateResp;
	/**
	 * Path of the package or folder that handleUpdateResp last checked, read back through
	 * getApkPath.
	 */
	private String apkPath;

	/**
	 * 检查是否有新的版本
	 */
	private void checkAppUpdate() {
		// currentVersion has to be set here before handleUpdateResp runs, because that method
		// compares against it. A cached response stored in ACache under "updateResp" is acted on
		// at once, and a missing entry shows the up-to-date toast. The network check is posted
		// afterwards in every case. Any exception is only printed.
		try {
			packageManager = activity.getPackageManager();
			PackageInfo pi = packageManager.getPackageInfo(activity.getPackageName(), 0);
			currentVersion = pi.versionName;
			// A local map, separate from SuperFragment's map, carries the version, platform and
			// app_id for this request.
			LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();

			map.put("version", currentVersion);
			map.put("platform", "Android");
			map.put("app_id", "10001");

			ACache aCache = ACache.get(activity);
			UpdateResp updateResp = (UpdateResp) aCache.getAsObject("updateResp");
			Log.i("aab", "do update");
			if (updateResp == null) {
				showLatestToast();
			} else {
				handleUpdateResp(updateResp);
				Log.i("aab", "updateResp != null");
			}
			CommonController.getInstance().postNoProgressDialog("http://api.recruit.example/FastRecruit/checkUpdate", map, activity, updateHandler,
					UpdateResp.class);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showLatestToast() {
		Toast.makeText(activity, "当前版本已是最新版。", Toast.LENGTH_SHORT).show();
	}

	private void handleUpdateResp(UpdateResp updateResp) {
		String path;
		File file;
		// A null list means there is no update and shows the up-to-date toast. Otherwise whatsnew
		// (passed through Common.newLine) and url are kept in fields before the version
		// comparison.
		if (updateResp.list == null) {
			showLatestToast();
		} else {
			updateMessage = updateResp.list.whatsnew;
			updateMessage = Common.newLine(updateMessage);
			Log.i("aab", "updateMessage = " + updateMessage);
			updateUrl = updateResp.list.url;
			try {
				// When the versions match, the toast is shown and every file in the download
				// folder is deleted, which clears packages from earlier updates.
				if (currentVersion.equals(updateResp.list.version)) {
					showLatestToast();
					path = Environment.getExternalStorageDirectory().getAbsolutePath();
					Log.i("aab", "path = " + path);
					apkPath = path + "/recruit/recruit_dy_apk/";
					file = new File(apkPath);
					Log.i("aab", "file.exists() = " + file.exists());
					Log.i("aab", "file.length() = " + file.length());
					if (file.exists()) {
						File[] files = file.listFiles();
						for (File tempFile : files) {
							boolean isDelete = tempFile.delete();
							Log.i("aab", "isDelete = " + isDelete);
						}
					}
				} else {
					path = Environment.getExternalStorageDirectory().getAbsolutePath();
					Log.i("aab", "path = " + path);
					// Each version gets its own file name: version "2.1" gives
					// .../recruit/recruit_dy_apk/2.1dy.apk under external storage.
					apkPath = path + "/recruit/recruit_dy_apk/" + updateResp.list.version + "dy.apk";
					file = new File(apkPath);
					boolean isExist = file.exists();
					long size = updateResp.list.size;
					Log.i("aab", "file.length() = " + file.length());
					// A file whose length equals the server's size counts as complete, so the user
					// is offered the dialog instead of a new download.
					if (isExist && size == file.length()) {
						// is_suport "0" shows the non-cancelable notice with a back-key listener.
						// Any other value shows the dialog with confirm and dismiss callbacks.
						if (updateResp.list.is_suport.equals("0")) {
							try {
								newUpdateDialog = new SplashMyDialogNew(activity, "更新通知", updateMessage, new UpdateNoticeCallback(this));
								newUpdateDialog.setCancelable(false);
								newUpdateDialog.setOnKeyListener(new ExitOnBackKeyListener(this));
								newUpdateDialog.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						} else {
							try {
								myDialog = new SplashMyDialog(activity, "更新通知", updateMessage, new UpdateConfirmCallback(this),
										new DismissDialogListener2(this));
								myDialog.setCancelable(false);
								myDialog.setOnKeyListener(new DismissOnBackKeyListener(this));
								myDialog.show();
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					} else {
						// A file of the wrong length is deleted first. Then, as when no file
						// exists, UpdateService is started with the url and version only on Wi-Fi;
						// without Wi-Fi a toast asks the user to connect.
						if (isExist && size != file.length()) {
							boolean isDelete = file.delete();
							if (!isWIFI()) {
								MentionUtil.showToast(activity, "WiFi未连接，请WiFi连接后再下载");
							} else {
								Intent intent = new Intent(activity, UpdateService.class);
								intent.putExtra("update_url", updateUrl);
								intent.putExtra("update_version", updateResp.list.version);
								activity.startService(intent);

							}
						} else {
							if (!isWIFI()) {
								MentionUtil.showToast(activity, "WiFi未连接，请WiFi连接后再下载");
							} else {
								Intent intent = new Intent(activity, UpdateService.class);
								intent.putExtra("update_url", updateUrl);
								intent.putExtra("update_version", updateResp.list.version);
								activity.startService(intent);
							}
						}
					}
				}

			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * True only when the Wi-Fi network info exists and reports connected; a null info gives false.
	 */
	public boolean isWIFI() {
		connectivityManager = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return info != null ? info.isConnected() : false;
	}

	private PackageManager packageManager;

	/**
	 * Set by checkAppUpdate from the package's versionName.
	 */
	private String currentVersion;
	private String updateMessage;
	private String updateUrl;

	/**
	 * Receives the checkUpdate response posted by checkAppUpdate.
	 */
	private Handler updateHandler = new UpdateHandler(this);

	// Accessors used by the fragment's listeners and handlers
	public static void triggerCheckUpdate(SettingFragment fragment) {
		// Gives the listeners a way to start the private update check.
		fragment.checkAppUpdate();
	}

	public static void showShareDialogFor(SettingFragment fragment, ShareList shareList) {
		fragment.buildShareDialog(shareList);
	}

	public static TextView getCacheSizeText(SettingFragment fragment) {
		return fragment.cacheSizeText;
	}

	public static SplashMyDialogNew getNewUpdateDialog(SettingFragment fragment) {
		return fragment.newUpdateDialog;
	}

	public static Dialog getShareDialog(SettingFragment fragment) {
		return fragment.shareDialog;
	}

	public static ShareResourseResp getShareResource(SettingFragment fragment) {
		return fragment.shareResource;
	}

	public static ShareResourseResp setShareResource(SettingFragment fragment, ShareResourseResp resp) {
		fragment.shareResource = resp;
		return resp;
	}

	public static UpdateResp getUpdateResp(SettingFragment fragment) {
		return fragment.updateResp;
	}

	public static UpdateResp setUpdateResp(SettingFragment fragment, UpdateResp resp) {
		fragment.updateResp = resp;
		return resp;
	}

	public static String getApkPath(SettingFragment fragment) {
		return fragment.apkPath;
	}
}
