package dy.job;

import android.app.Application;

import com.baidu.location.BDLocation;

import dy.util.Common;

import unnamed.ImInitRunnable;

/**
 * The app's Application: holds the last known position (curLat, curLng) and city that the screens
 * read, and at start configures the image loader and starts the chat kit.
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
		new ImInitRunnable(this).run();
	}
}
