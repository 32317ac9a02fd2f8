/*
 * Keeps the last known coordinates and city in public fields that any component holding the
 * Application can read, and on process start runs the SDK setup, the chat setup and a runtime
 * receiver for newly installed packages, in that order.
 */
package dy.job;

import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;

import com.baidu.location.BDLocation;

import dy.download.PackageAddedReceiver;
import dy.util.Common;

import unnamed.ImInitRunnable;

/**
 * The app's Application: holds the last known position (curLat, curLng) and city that the screens
 * read, and at start configures the image loader, starts the chat kit and listens for installed apps.
 */
public class MyApplication extends Application {

	public double curLat;
	public double curLng;
	public String cityName;

	/** Receives a location fix. */
	public interface OnGetGpsData {
		void onGetData(BDLocation location);
	}

	@Override
	public void onCreate() {
		super.onCreate();
		// the process-wide ImageLoader configuration that every screen's ImageLoader.getInstance() uses
		Common.initSDK(this);
		// run() is called directly rather than on a Thread, so the chat setup finishes on the main
		// thread before onCreate returns.
		new ImInitRunnable(this).run();
		// 自 Android 8 起清单里登记的接收器收不到这条隐式广播，只能在运行时登记
		IntentFilter added = new IntentFilter(Intent.ACTION_PACKAGE_ADDED);
		// ACTION_PACKAGE_ADDED names the package in a package: URI, so without this scheme the
		// filter would match none of these broadcasts.
		added.addDataScheme("package");
		// Nothing here unregisters the receiver, so it stays active for the life of the process.
		registerReceiver(new PackageAddedReceiver(), added);
	}
}
