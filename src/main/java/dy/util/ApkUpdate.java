/*
 * Checks for a new app version and turns the reply into one of five event codes delivered to
 * UpdateClickEvent. checkUpdate posts the current version through CommonController with
 * UpdateHandler as the receiver, and the handler passes msg.obj to handleUpdate. handleUpdate
 * caches the reply under "updateResp", compares versions, and then decides by the state of the
 * local package file and the network type. The package file counts as complete only when its
 * length equals list.size.
 */
package dy.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import dy.bean.UpdateResp;
import dy.controller.CommonController;

import java.io.File;
import java.util.LinkedHashMap;

/**
 * 启动时的版本检查：向 FastRecruit/checkUpdate 询问新版本，把结果交给 UpdateClickEvent：
 * <ul>
 * <li>0 已是最新版本；</li>
 * <li>1 新版本已下载完整，可选更新（url 为安装包文件，version 为更新说明）；</li>
 * <li>2 有新版本但未连 WiFi，暂不下载；</li>
 * <li>3 新版本已下载完整且必须更新（is_suport 为 "0"）；</li>
 * <li>4 在 WiFi 下交给后台下载（url 为下载地址，version 为版本号）。</li>
 * </ul>
 * 安装包放在外部存储的 jobapp/jobapp_dy_apk 目录，文件名为 版本号 + "dy.apk"。
 */
public class ApkUpdate {

	public interface UpdateClickEvent {
		void eventType(int eventType, String url, String version);
	}

	public static final int LATEST = 0;
	public static final int UPDATE = 1;
	public static final int NO_WIFI = 2;
	public static final int FORCE_UPDATE = 3;
	public static final int DOWNLOAD = 4;

	private final Context context;
	private final UpdateClickEvent updateClickEvent;

	public ApkUpdate(Context context, UpdateClickEvent updateClickEvent) {
		this.context = context;
		this.updateClickEvent = updateClickEvent;
	}

	public void checkUpdate() {
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("version", Common.getVersionName(context));
		map.put("platform", "Android");
		map.put("app_id", "10001");
		// The reply arrives later through UpdateHandler; nothing is returned here.
		CommonController.getInstance().postNoProgressDialog(XiaoMeiApi.CHECKVERSION, map, context,
				new UpdateHandler(this), UpdateResp.class);
	}

	public static File getApkDir() {
		return new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ "/jobapp/jobapp_dy_apk/");
	}

	void handleUpdate(UpdateResp updateResp) {
		// A missing reply is reported as already latest, so the caller shows no update.
		if (updateResp == null) {
			updateClickEvent.eventType(LATEST, null, null);
			return;
		}
		ACache.get(context).put("updateResp", updateResp);
		// The check is exact string equality with getVersionName, which falls back to "1.0"; any
		// difference, including a lower server version, counts as new.
		if (updateResp.list == null
				|| Common.getVersionName(context).equals(updateResp.list.version)) {
			// 已是最新版本：删掉旧的安装包
			File[] files = getApkDir().listFiles();
			if (files != null) {
				for (File file : files) {
					file.delete();
				}
			}
			updateClickEvent.eventType(LATEST, null, null);
			return;
		}
		// Example: server version "2.1" gives the file "2.1dy.apk" in the package directory.
		File apkFile = new File(getApkDir(), updateResp.list.version + "dy.apk");
		if (apkFile.exists() && apkFile.length() == updateResp.list.size) {
			String message = Common.newLine(updateResp.list.whatsnew);
			String url = Uri.fromFile(apkFile).toString();
			// Only the exact string "0" forces the update; any other value, null included, gives
			// the optional event.
			if ("0".equals(updateResp.list.is_suport)) {
				updateClickEvent.eventType(FORCE_UPDATE, url, message);
			} else {
				updateClickEvent.eventType(UPDATE, url, message);
			}
			return;
		}
		// A file of the wrong length is removed so the download starts over.
		if (apkFile.exists()) {
			// 未下载完整的安装包重新下载
			apkFile.delete();
		}
		// Without WiFi nothing is downloaded, and the caller gets NO_WIFI with null arguments.
		if (isWifi()) {
			updateClickEvent.eventType(DOWNLOAD, updateResp.list.url, updateResp.list.version);
		} else {
			updateClickEvent.eventType(NO_WIFI, null, null);
		}
	}

	private boolean isWifi() {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		if (manager == null) {
			return false;
		}
		NetworkInfo info = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Reports only whether the WiFi network is connected, not whether it is the active
		// network.
		return info != null && info.isConnected();
	}

	/** 在主线程接收检查结果。 */
	static class UpdateHandler extends Handler {

		final ApkUpdate apkUpdate;

		UpdateHandler(ApkUpdate apkUpdate) {
			this.apkUpdate = apkUpdate;
		}

		@Override
		public void handleMessage(Message msg) {
			// A non-null msg.obj that is not an UpdateResp throws ClassCastException here.
			apkUpdate.handleUpdate((UpdateResp) msg.obj);
		}
	}
}
