/*
 * Hosts five tab fragments in fragment_container, tagged dyone to dyfive. onCreate drops fragments
 * left from an earlier instance, then either requests a uid, with the response going to
 * tokenHandler, or shows the pin tab. It then wires the tab bar, starts the location client, whose
 * listener uploads coordinates through updateMapLocation, and connects RongIM. The fragment
 * references, per-tab added flags and currentFragment are shared with external tab listeners and
 * handlers through static accessors. The back key runs a two-press exit while the pin tab is
 * visible; otherwise onBackPressed returns to the pin tab or exits.
 */
package dy.job;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.litesuits.http.log.HttpLog;
import com.tencent.stat.StatService;

import dy.activity.SplashActivity;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.fragment.MyConversationFragment;
import dy.fragment.AcademyFragment;
import dy.fragment.FindJobFragment;
import dy.fragment.MyFragment;
import dy.fragment.PinFragment;
import dy.util.CurrentBottomState_DY;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;

import io.rong.imkit.RongIM;

import java.util.LinkedHashMap;

import unnamed.MainHandler;
import unnamed.RongConnectCallback;
import unnamed.PinTabClickListener;
import unnamed.FindJobTabClickListener;
import unnamed.AcademyTabClickListener;
import unnamed.MessageTabClickListener2;
import unnamed.MyTabClickListener;
import unnamed.MainHandler2;

public class MainActivity extends FragmentActivity {
	/**
	 * Fragments for the five bottom tabs
	 */
	private PinFragment pinFragment;
	private FindJobFragment findJobFragment;
	private AcademyFragment academyFragment;
	private MyConversationFragment conversationFragment;
	private MyFragment myFragment;
	/**
	 * The location listener writes curLat and curLng into this object; it is set in onCreate
	 * before the location client starts.
	 */
	MyApplication app;
	private Fragment currentFragment;
	/**
	 * Static, so one flag is shared by every MainActivity instance and outlives a finished one.
	 * handleBackExit sets it on the first press, and it is otherwise changed only through
	 * setExitPending.
	 */
	private static boolean exitPending = false;
	private FragmentManager fragmentManager;

	// Accessors used by the tab listeners and handlers
	public static Fragment setCurrentFragment(MainActivity activity, Fragment fragment) {
		// Each setter returns its argument so a listener can store and use the value in one
		// expression.
		activity.currentFragment = fragment;
		return fragment;
	}

	public static MyConversationFragment setConversationFragment(MainActivity activity, MyConversationFragment fragment) {
		activity.conversationFragment = fragment;
		return fragment;
	}

	public static AcademyFragment setAcademyFragment(MainActivity activity, AcademyFragment fragment) {
		activity.academyFragment = fragment;
		return fragment;
	}

	public static FindJobFragment setFindJobFragment(MainActivity activity, FindJobFragment fragment) {
		activity.findJobFragment = fragment;
		return fragment;
	}

	public static MyFragment setMyFragment(MainActivity activity, MyFragment fragment) {
		activity.myFragment = fragment;
		return fragment;
	}

	public static PinFragment setPinFragment(MainActivity activity, PinFragment fragment) {
		activity.pinFragment = fragment;
		return fragment;
	}

	public static void showPinFragment(MainActivity activity) {
		activity.showPin();
	}

	public static boolean setPinAdded(MainActivity activity, boolean added) {
		activity.pinAdded = added;
		return added;
	}

	public static FragmentManager getTabFragmentManager(MainActivity activity) {
		return activity.fragmentManager;
	}

	public static boolean setAcademyAdded(MainActivity activity, boolean added) {
		activity.academyAdded = added;
		return added;
	}

	public static boolean setExitPending(boolean pending) {
		exitPending = pending;
		return pending;
	}

	public static PinFragment getPinFragment(MainActivity activity) {
		return activity.pinFragment;
	}

	public static boolean setFindJobAdded(MainActivity activity, boolean added) {
		activity.findJobAdded = added;
		return added;
	}

	public static Fragment getCurrentFragment(MainActivity activity) {
		return activity.currentFragment;
	}

	public static boolean setConversationAdded(MainActivity activity, boolean added) {
		activity.conversationAdded = added;
		return added;
	}

	public static boolean isPinAdded(MainActivity activity) {
		return activity.pinAdded;
	}

	public static boolean setMyAdded(MainActivity activity, boolean added) {
		activity.myAdded = added;
		return added;
	}

	public static FindJobFragment getFindJobFragment(MainActivity activity) {
		return activity.findJobFragment;
	}

	public static boolean isAcademyAdded(MainActivity activity) {
		return activity.academyAdded;
	}

	public static AcademyFragment getAcademyFragment(MainActivity activity) {
		return activity.academyFragment;
	}

	public static boolean isFindJobAdded(MainActivity activity) {
		return activity.findJobAdded;
	}

	public static MyConversationFragment getConversationFragment(MainActivity activity) {
		return activity.conversationFragment;
	}

	public static boolean isConversationAdded(MainActivity activity) {
		return activity.conversationAdded;
	}

	public static MyFragment getMyFragment(MainActivity activity) {
		return activity.myFragment;
	}

	public static boolean isMyAdded(MainActivity activity) {
		return activity.myAdded;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_jp);

		ScreenManager.getScreenManager().pushActivity(this);
		// Assigned before the cleanup and before showPin, both of which use it.
		fragmentManager = getSupportFragmentManager();

		/**
		 * Remove any fragments left over from a previous instance
		 */
		try {
			// After a restart the manager may hold restored fragments under these tags. Removing
			// all five and clearing the added flags lets the tab code add fresh fragments under
			// the same tags.
			final FragmentTransaction transaction = fragmentManager.beginTransaction();
			if (fragmentManager.findFragmentByTag("dyone") != null) {
				transaction.remove(fragmentManager.findFragmentByTag("dyone"));
			}
			if (fragmentManager.findFragmentByTag("dytwo") != null) {
				transaction.remove(fragmentManager.findFragmentByTag("dytwo"));
			}
			if (fragmentManager.findFragmentByTag("dythree") != null) {
				transaction.remove(fragmentManager.findFragmentByTag("dythree"));
			}
			if (fragmentManager.findFragmentByTag("dyfour") != null) {
				transaction.remove(fragmentManager.findFragmentByTag("dyfour"));
			}
			if (fragmentManager.findFragmentByTag("dyfive") != null) {
				transaction.remove(fragmentManager.findFragmentByTag("dyfive"));
			}
			transaction.commit();
			pinAdded = false;
			academyAdded = false;
			findJobAdded = false;
			conversationAdded = false;
			myAdded = false;
		} catch (Exception e) {
			System.out.println(e.toString());
		}

		// With no stored uid, the activity posts a uid request whose response goes to
		// tokenHandler, and showPin is not called here. With a uid, the pin tab is shown at once.
		if (TextUtils.isEmpty(SharedPreferenceUtil.getInfoString(this,
				"uid"))) {
			CommonController.getInstance().postNoProgressDialog(
					"https://api.jobs.example/User/getUid",
					new LinkedHashMap<String, String>(), this, tokenHandler,
					BaseBean.class);

		} else {
			showPin();
		}

		// Must be set before the location client starts, because the listener writes into app on
		// each fix.
		app = (MyApplication) this.getApplication();

		initTabs();

		// Requests gcj02 coordinates with a 5000 ms scan span, and requestLocation asks for a fix
		// right away. The listener stops the client after the first fix with non-zero latitude and
		// longitude.
		mLocationClient = new LocationClient(getApplicationContext());
		mLocationClient.registerLocationListener(myListener);
		LocationClientOption option = new LocationClientOption();
		option.setOpenGps(true);
		option.setCoorType("gcj02");
		option.setScanSpan(5000);
		mLocationClient.setLocOption(option);
		mLocationClient.start();
		mLocationClient.requestLocation();
		connectRongIm();
	}
	/**
	 * These guards stop a tab fragment from being added twice. Commit is asynchronous, so isAdded
	 * can stay false until the transaction runs, and these flags cover that gap.
	 */
	private boolean pinAdded = false, academyAdded = false, findJobAdded = false, conversationAdded = false, myAdded = false;
	private void connectRongIm(){
		// Does nothing without a stored token. The is_need_login_rcloud preference defaults to
		// true and is set false before connecting, so on a later onCreate connect runs only if the
		// client is null. Example: a first launch with a token connects and stores false, and the
		// next launch with a live client skips connect.
		String token = SharedPreferenceUtil.getInfoString(this, "rcloud_token");
		if(!TextUtils.isEmpty(token)){
			if(RongIM.getInstance()==null){
				RongIM.init(this);
			}
			boolean isNeedLoginRcloud = SharedPreferenceUtil.getInfoBoolean(this, "is_need_login_rcloud", true);

			if(isNeedLoginRcloud
					||RongIM.getInstance().getRongIMClient()==null){
				SharedPreferenceUtil.putInfoBoolean(this, "is_need_login_rcloud", false);
				RongIM.connect(token, new RongConnectCallback(this));
			}
		}
	}
	public LocationClient mLocationClient = null;
	/**
	 * Created at construction with this activity, so it is ready to register in onCreate and to
	 * unregister in onDestroy.
	 */
	public BDLocationListener myListener = new MainActivity$MyLocationListener(this);

	/**
	 * Upload the current coordinates
	 */
	final void updateMapLocation() {
		// Coordinates are sent as strings made by concatenation, e.g. 31.2 becomes "31.2". The
		// response goes to a new plain Handler, whose default handleMessage does nothing.
		LinkedHashMap<String, String> params2 = new LinkedHashMap<String, String>();
		params2.put("lat", app.curLat + "");
		params2.put("lng", app.curLng + "");
		CommonController.getInstance().postNoProgressDialog(
				"https://api.jobs.example/User/updateMap", params2, this,
				new Handler(), BaseBean.class);

	}

	/**
	 * Field initializers run before onCreate, so tokenHandler is already non-null when onCreate
	 * posts the uid request, even though it is declared further down.
	 */
	private Handler tokenHandler = new MainHandler(this);

	/**
	 * Show the pin tab fragment
	 */
	private void showPin() {
		// Creates the fragment lazily and adds it under dyone only when neither isAdded nor
		// pinAdded shows an earlier add. It then shows the fragment and records it as
		// currentFragment.
		if (pinFragment == null) {
			pinFragment = new PinFragment();
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		if (!pinFragment.isAdded() && !pinAdded) {
			transaction.add(R.id.fragment_container, pinFragment, "dyone");
			pinAdded = true;
		}
		transaction.show(pinFragment).commit();
		currentFragment = pinFragment;
	}

	/**
	 * Click handlers for the five bottom tabs
	 */
	private void initTabs() {

		findViewById(R.id.tab_pin).setOnClickListener(new PinTabClickListener(this));

		findViewById(R.id.tab_findjob).setOnClickListener(new FindJobTabClickListener(this));

		findViewById(R.id.tab_academy).setOnClickListener(new AcademyTabClickListener(this));

		findViewById(R.id.tab_message).setOnClickListener(new MessageTabClickListener2(this));

		findViewById(R.id.tab_me).setOnClickListener(new MyTabClickListener(this));
	}

	@Override
	public void onBackPressed() {
		HttpLog.i("aab", "back2");
		try {
			// There are three cases. If the pin tab is missing or hidden and dyfour is visible,
			// default back handling runs. If the pin tab is missing or hidden otherwise, the
			// activity switches to the pin tab. If the pin tab is visible, it clears currentItem,
			// closes every activity except SplashActivity and finishes. Any exception is printed
			// and ends the handling.
			if (fragmentManager.findFragmentByTag("dyone") == null || !fragmentManager.findFragmentByTag("dyone").isVisible()) {
				if (fragmentManager.findFragmentByTag("dyfour") != null && fragmentManager.findFragmentByTag("dyfour").isVisible()) {
					super.onBackPressed();
				}else {
					HttpLog.i("aab", "\u8df3\u8f6c\u5230\u9996\u9875");
					if (pinFragment == null) {
						pinFragment = new PinFragment();
					}
					FragmentTransaction transaction = fragmentManager.beginTransaction();
					// Hides whichever tab is current, passes 1 to the bottom-button state helper
					// and makes the pin fragment current. The fragment is added only if it was
					// never added.
					transaction.hide(currentFragment);
					CurrentBottomState_DY.changeBottomButtonsState_DY(this, 1);
					currentFragment = pinFragment;
					if (!pinFragment.isAdded() && !pinAdded) {
						transaction.add(R.id.fragment_container, pinFragment, "dyone");
						pinAdded = true;
					}
					transaction.show(pinFragment).commit();
				}
			}else {
				HttpLog.i("aab", "\u9000\u51fa");
				SharedPreferenceUtil.putInfoString(this, "currentItem", "");
				ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
				finish();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag;
		// The instanceof test also rules out a null pinFragment. For a back key while the pin tab
		// is visible, super.onKeyDown is not called and handleBackExit alone decides what happens.
		if (pinFragment instanceof PinFragment && pinFragment.isVisible() && keyCode == KeyEvent.KEYCODE_BACK) {
			HttpLog.i("aab", "back1");
			handleBackExit();
			flag = false;
		} else {
			flag = super.onKeyDown(keyCode, event);
		}
		return flag;
	}

	/**
	 * Press back twice to exit
	 */
	private void handleBackExit() {
		// The first press shows a toast and posts message 0 to exitHandler after 2000 ms. A press
		// while exitPending is still true closes every activity except SplashActivity and finishes
		// this one.
		if (!exitPending) {
			exitPending = true;
			Toast.makeText(this, "\u518d\u6309\u4e00\u6b21\u9000\u51fa", Toast.LENGTH_LONG).show();
			exitHandler.sendEmptyMessageDelayed(0, 2000);
		} else {
			try {
				ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
				this.finish();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Created at construction; it receives the delayed message posted in handleBackExit.
	 */
	Handler exitHandler = new MainHandler2(this);

	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}

	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
		// Every pause posts the push registration ID with platform android, and the response goes
		// to a plain Handler.
		String push_id = JPushInterface.getRegistrationID(this);
		LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
		params.put("push_id", push_id);
		params.put("platform", "android");
		CommonController.getInstance().postNoProgressDialog(
				"https://api.jobs.example/User/updatePushInfo", params,
				this, new Handler(), BaseBean.class);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		StatService.onStop(this);
		// Unregisters the same listener instance registered in onCreate, then stops the client.
		mLocationClient.unRegisterLocationListener(myListener);
		mLocationClient.stop();
	}

}
