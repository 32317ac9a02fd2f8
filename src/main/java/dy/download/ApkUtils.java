/*
 * Small static helpers around the package manager: locate a downloaded APK, open the installer,
 * launch an app and test whether one is installed.
 */
package dy.download;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import dy.bean.AppsItem;

import java.io.File;

public class ApkUtils {

	/** 应用下载后的安装包：下载目录下的 包名.apk（Globals.init 之后可用）。 */
	public static File getDownloadFile(AppsItem item) {
		// The name depends only on the package, so downloads of the same package share one file.
		return new File(Globals.downloadDir, item.pkg + ".apk");
	}

	/** 打开安装包的安装界面。 */
	public static void install(Context context, File file) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		// A new task is needed when the context is not an Activity, such as an application
		// context.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** 启动已安装的应用；没有可启动的界面时不做任何事。 */
	public static void runPackge(Context context, String pkg) {
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(pkg);
		if (intent != null) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(intent);
		}
	}

	public static boolean isInstalled(Context context, String pkg) {
		try {
			context.getPackageManager().getPackageInfo(pkg, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
