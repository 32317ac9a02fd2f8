/*
 * Runs the launch sequence. onCreate starts a location client, then either registers the device or
 * shows the cached logo, then runs the update check; every path ends in closeUpdate, which
 * schedules SplashNavigationTask. The static getters and setters let SplashHandler,
 * SplashLocationListener, UpdateEventHandler and SplashNavigationTask reach the private didResp,
 * logo view, update dialog and isUpdating flag. Location fixes arrive in onReceiveLocation and are
 * forwarded to the gpsData listener.
 */
package dy.activity;

import dy.job.MyApplication;
import dy.job.R;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.nostra13.universalimageloader.core.ImageLoader;

import dy.bean.GetDidResp;
import dy.controller.CommonController;
import dy.util.ACache;
import dy.util.ApkUpdate;
import dy.util.Common;
import dy.util.ScreenManager;
import dy.view.SplashMyDialog;
import dy.view.SplashMyDialogNew;

import java.util.LinkedHashMap;
import java.util.TimeZone;

import unnamed.SplashHandler;
import unnamed.SplashLocationListener;
import unnamed.SplashNavigationTask;
import unnamed.UpdateEventHandler;

/**
 * The launcher. While it shows, it takes a location fix, registers the device (System/getDIDV2,
 * the reply cached for a day) and checks for a new version; when the check is done (and no forced
 * update is pending) SplashNavigationTask opens the next screen.
 */
public class SplashActivity extends Activity implements BDLocationListener {

	/** How long the splash stays after the update check before moving on. */
	private static final int SPLASH_DELAY = 1500;

	/**
	 * Created and started in startLocation; onDestroy stops it only if it is still running.
	 */
	public LocationClient mLocationClient = null;
	public SplashMyDialog myDialog;

	private MyApplication app;
	private ACache mCache;
	private ImageLoader imageLoader = ImageLoader.getInstance();
	private ImageView logoView;
	private GetDidResp didResp;
	private SplashMyDialogNew newUpdateDialog;
	/** True while a forced update waits to be installed: the app does not move on. */
	private boolean isUpdating = false;

	/**
	 * Receives every fix passed on by onReceiveLocation.
	 */
	private MyApplication.OnGetGpsData gpsData = new SplashLocationListener(this);
	/**
	 * Receives the reply to the request posted in registerDevice.
	 */
	private Handler didHandler = new SplashHandler(this);
	/**
	 * A plain handler on the creating thread, used only to delay navigation in closeUpdate.
	 */
	private Handler handler = new Handler();

	public static MyApplication getLocationInfo(SplashActivity activity) {
		return activity.app;
	}

	public static GetDidResp getDidResp(SplashActivity activity) {
		return activity.didResp;
	}

	/**
	 * Returns the value it stores, like the other static setters here.
	 */
	public static GetDidResp setDidResp(SplashActivity activity, GetDidResp didResp) {
		activity.didResp = didResp;
		return didResp;
	}

	public static ACache getCache(SplashActivity activity) {
		return activity.mCache;
	}

	public static ImageLoader getImageLoader(SplashActivity activity) {
		return activity.imageLoader;
	}

	public static ImageView getLogoView(SplashActivity activity) {
		return activity.logoView;
	}

	public static SplashMyDialogNew getNewUpdateDialog(SplashActivity activity) {
		return activity.newUpdateDialog;
	}

	public static SplashMyDialogNew setNewUpdateDialog(SplashActivity activity, SplashMyDialogNew dialog) {
		activity.newUpdateDialog = dialog;
		return dialog;
	}

	/**
	 * Setting this to true before closeUpdate runs keeps the splash from moving on.
	 */
	public static boolean setUpdating(SplashActivity activity, boolean updating) {
		activity.isUpdating = updating;
		return updating;
	}

	/** The update check is over (or the user declined): move on unless a forced update waits. */
	public static void closeUpdate(SplashActivity activity) {
		activity.closeUpdate();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		ScreenManager.getScreenManager().pushActivity(this);
		app = (MyApplication) getApplication();
		mCache = ACache.get(this);
		logoView = (ImageView) findViewById(R.id.ivFirstPublicPlatformLogo);

		// Location starts first, so a fix can arrive while registration and the update check are
		// still running.
		startLocation();

		// A cached reply skips registration. Its logo is shown at once, but only if logo is
		// non-empty and the view exists.
		didResp = (GetDidResp) mCache.getAsObject("GetDidResp");
		if (didResp == null) {
			registerDevice();
		} else if (!TextUtils.isEmpty(didResp.logo) && logoView != null) {
			imageLoader.displayImage(didResp.logo, logoView);
			logoView.setVisibility(View.VISIBLE);
		}

		// Both branches end in closeUpdate. With a network, UpdateEventHandler reaches it once the
		// check is finished.
		if (checkNetWork(this)) {
			new ApkUpdate(this, new UpdateEventHandler(this)).checkUpdate();
		} else {
			// No network: SplashNavigationTask tells the user so.
			closeUpdate();
		}
	}

	private void startLocation() {
		mLocationClient = new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(this);
		LocationClientOption option = new LocationClientOption();
		// The client uses GPS, reports GCJ-02 coordinates and repeats a fix every 5000 ms while it
		// runs; requestLocation below asks for one fix immediately.
		option.setOpenGps(true);
		option.setCoorType("gcj02");
		option.setScanSpan(5000);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
		mLocationClient.requestLocation();
	}

	@Override
	public void onReceiveLocation(BDLocation location) {
		gpsData.onGetData(location);
	}

	public void onReceivePoi(BDLocation location) {
	}

	/** Registers the device; SplashHandler stores the did and caches the reply for a day. */
	private void registerDevice() {
		TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		TimeZone tz = TimeZone.getDefault();
		// A LinkedHashMap keeps the fields in the order they are put.
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("dsn", tm.getDeviceId());
		map.put("clientType", "android");
		map.put("channel", Common.encode(Common.getChanel(this)));
		map.put("os", Build.VERSION.RELEASE);
		map.put("zone", tz.getID());
		map.put("device", Build.MODEL);
		map.put("app_type", "1");
		map.put("version", Common.getVersionName(this));
		// The reply is parsed into GetDidResp and delivered to didHandler.
		CommonController.getInstance().postNoToken("http://api.jobapp.example/System/getDIDV2", map, this,
				didHandler, GetDidResp.class);
	}

	private void closeUpdate() {
		// While a forced update is pending, nothing is scheduled and the splash stays. Otherwise
		// navigation runs after SPLASH_DELAY, which is 1500 ms.
		if (!isUpdating) {
			handler.postDelayed(new SplashNavigationTask(this), SPLASH_DELAY);
		}
	}

	public boolean checkNetWork(Context context) {
		return Common.isNetAvailable(context);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The isStarted check keeps stop from running on a client that was never started or is
		// already stopped.
		if (mLocationClient != null && mLocationClient.isStarted()) {
			mLocationClient.stop();
		}
	}
}
