/*
 * Hosts a four-tab main screen built from fragments in the container dz_main_content. onCreate
 * clears any fragments restored under the tags dzone to dzfour, shows recruitFragment under tab
 * state 1, binds the four tab views to listener classes, reports device and account data to the
 * server, and connects to RongIM when a token is stored. onResume refreshes conversation IDs and
 * re-posts the JPush registration ID. The fragments, the currentFragment pointer and four
 * added-flags are shared with the listeners through static accessors that take the activity, so
 * whoever switches tabs must keep currentFragment on the visible fragment for back handling to
 * hide the right one.
 */
package dy.dz;

import dy.job.R;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.JPushInterface;

import com.litesuits.http.log.HttpLog;

import dy.activity.SplashActivity;
import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.fragment.HomeFragment;
import dy.dz.fragment.MyConversationFragment;
import dy.dz.fragment.RecruitFragment;
import dy.dz.fragment.SelectPersonFragment;
import dy.util.CurrentBottomState_DZ;
import dy.util.ScreenManager;
import dy.util.SharedPreferenceUtil;
import dy.view.MyDialog;

import io.rong.imkit.RongIM;

import java.util.LinkedHashMap;

import unnamed.LoginConnectCallback;
import unnamed.DzMainStateHandler;
import unnamed.RecruitTabClickListener;
import unnamed.NearbyUserClickListener;
import unnamed.MessageTabClickListener;
import unnamed.HomeTabClickListener;

/**
 * 主页
 */

public class DzMainActivity extends FragmentActivity {
	private HomeFragment homeFragment;
	private RecruitFragment recruitFragment;
	private MyConversationFragment conversationFragment;
	private SelectPersonFragment selectPersonFragment;
	private FragmentManager fragmentManager;
	private Fragment currentFragment;
	/**
	 * One flag per tag, dzone to dzfour. Each is set when an add is queued, because commit() runs
	 * later and isAdded() stays false until then, so the flag stops a second add with the same
	 * tag.
	 */
	private boolean recruitAdded = false, dzTwoAdded = false, dzThreeAdded = false, dzFourAdded = false;
	private MyDialog dialog;

	/**
	 * Built at field initialization, so it exists before onCreate. It is exposed only through
	 * getMainHandler and has no setter.
	 */
	private Handler mainHandler = new DzMainStateHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_dz_main);
		// Registers this activity so that popAllActivityExceptOne in onBackPressed can close it
		// along with the rest of the stack.
		ScreenManager.getScreenManager().pushActivity(this);

		fragmentManager = getSupportFragmentManager();

		setupFragments();
		bindTabClicks();

		// 上报使用状态
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		// getDeviceId() reads the device identifier from the telephony service and needs
		// phone-state access at runtime.
		map.put("openudid", ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId());
		map.put("clientType", "android");
		map.put("company_id",
				SharedPreferenceUtil.getInfoString(DzMainActivity.this, "companyid"));
		map.put("mobile",
				SharedPreferenceUtil.getInfoString(DzMainActivity.this, "user_phone"));
		map.put("os", "android." + android.os.Build.VERSION.RELEASE);
		// Fire-and-forget report: no progress dialog is shown, and the Handler passed here is a
		// fresh one that this activity never keeps.
		CommonController.getInstance().postNoProgressDialog("https://api.shop.example/System/getCompanyDID", map, this, new Handler(),
				BaseBean.class);

		// Runs after the UI is set up. It does nothing when no RongIM token has been stored.
		initRongIMConnection();
	}

	private void initRongIMConnection() {
		String token = SharedPreferenceUtil.getInfoString(this, "rcloud_token");
		if (!TextUtils.isEmpty(token)) {
			if (RongIM.getInstance() == null) {
				RongIM.init(this);
			}
			// The flag defaults to true, so the first launch with a token always connects. Because
			// the flag is cleared before connecting, a later onCreate reconnects only when
			// getRongIMClient() returns null.
			boolean needLogin = SharedPreferenceUtil.getInfoBoolean(this, "is_need_login_rcloud", true);
			if (needLogin || RongIM.getInstance().getRongIMClient() == null) {
				SharedPreferenceUtil.putInfoBoolean(this, "is_need_login_rcloud", false);
				Log.i("token", token);
				// The result of the connection is handled by LoginConnectCallback, which is given
				// this activity.
				RongIM.connect(token, new LoginConnectCallback(this));
			}
		}
	}

	private void setupFragments() {
		// After a restart, the FragmentManager restores tagged fragments on its own. Removing them
		// first keeps old copies from stacking under the new ones, and the flags are reset to
		// match.
		try {
			FragmentTransaction it = fragmentManager.beginTransaction();
			if (fragmentManager.findFragmentByTag("dzone") != null) {
				it.remove(fragmentManager.findFragmentByTag("dzone"));
			}
			if (fragmentManager.findFragmentByTag("dztwo") != null) {
				it.remove(fragmentManager.findFragmentByTag("dztwo"));
			}
			if (fragmentManager.findFragmentByTag("dzthree") != null) {
				it.remove(fragmentManager.findFragmentByTag("dzthree"));
			}
			if (fragmentManager.findFragmentByTag("dzfour") != null) {
				it.remove(fragmentManager.findFragmentByTag("dzfour"));
			}
			it.commit();
			recruitAdded = false;
			dzTwoAdded = false;
			dzThreeAdded = false;
			dzFourAdded = false;
		} catch (Exception exp) {
			System.out.println(exp.toString());
		}
		// On a fresh onCreate the field is null, so a new instance is always made here, not the
		// one just removed.
		if (recruitFragment == null) {
			recruitFragment = new RecruitFragment();
		}
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		// Both checks are needed: isAdded() covers a committed add, and recruitAdded covers one
		// that is still pending.
		if (!recruitFragment.isAdded() && !recruitAdded) {
			transaction.add(R.id.dz_main_content, recruitFragment, "dzone");
			recruitAdded = true;
		}
		transaction.show(recruitFragment).commit();
		// State 1 is the recruit tab. onBackPressed passes the same value when it returns to
		// recruitFragment.
		CurrentBottomState_DZ.changeBottomButtonsState_DZ(DzMainActivity.this, 1);// 更新底部tab样式

		currentFragment = recruitFragment;
	}

	@Override
	protected void onResume() {
		super.onResume();

		HttpLog.e("SharedPreferenceUtil = " + SharedPreferenceUtil.getInfoBoolean(this, "is_login", false));

		// Null until a listener stores one through setConversationFragment, so the refresh runs
		// only after the message tab has been opened.
		if (conversationFragment != null) {
			conversationFragment.getConversationIDs();
		}

		String pushID = JPushInterface.getRegistrationID(this);
		System.out.println("push_id==" + pushID);
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("push_id", pushID);
		map.put("platform", "android");
		// This runs on every resume, so the registration ID is sent again each time the screen
		// comes back to the foreground.
		CommonController.getInstance().postNoProgressDialog("http://api.shop.example/company/updatePushInfo", map, this, new Handler(), BaseBean.class);
	}

	private void bindTabClicks() {
		findViewById(R.id.imageViewTab_camera).setOnClickListener(new RecruitTabClickListener(this));
		findViewById(R.id.imageViewTab_shape).setOnClickListener(new NearbyUserClickListener(this));
		findViewById(R.id.imageViewTab_dialog).setOnClickListener(new MessageTabClickListener(this));
		findViewById(R.id.imageViewTab_store).setOnClickListener(new HomeTabClickListener(this));
	}

	@Override
	public void onBackPressed() {
		// The recruit fragment counts as the root tab. Back from it closes every tracked activity
		// except SplashActivity and then this one. Back from any other tab returns to recruit
		// instead.
		if (fragmentManager.findFragmentByTag("dzone") != null && fragmentManager.findFragmentByTag("dzone").isVisible()) {
			ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
			finish();
		} else {
			if (recruitFragment == null) {
				recruitFragment = new RecruitFragment();
			}
			FragmentTransaction it = fragmentManager.beginTransaction();
			// Hides whatever fragment currentFragment points at. If it is stale, the visible
			// fragment stays on screen under recruitFragment.
			it.hide(currentFragment);
			CurrentBottomState_DZ.changeBottomButtonsState_DZ(DzMainActivity.this, 1);// 更新底部tab样式
			currentFragment = recruitFragment;
			// Uses the same double check as setupFragments, so pressing back twice quickly cannot
			// add the recruit fragment twice under dzone.
			if (!recruitFragment.isAdded() && !recruitAdded) {
				it.add(R.id.dz_main_content, recruitFragment, "dzone");
				recruitAdded = true;
			}
			it.show(recruitFragment).commit();
		}
	}

	// Accessors used by the tab listeners and handlers; each setter returns the value it stored.
	public static FragmentManager getFragmentManager(DzMainActivity activity) {
		return activity.fragmentManager;
	}

	public static Fragment getCurrentFragment(DzMainActivity activity) {
		return activity.currentFragment;
	}

	/**
	 * Tab listeners must call this after showing a fragment. Otherwise onBackPressed hides the
	 * wrong fragment.
	 */
	public static Fragment setCurrentFragment(DzMainActivity activity, Fragment currentFragment) {
		activity.currentFragment = currentFragment;
		return currentFragment;
	}

	public static RecruitFragment getRecruitFragment(DzMainActivity activity) {
		return activity.recruitFragment;
	}

	public static RecruitFragment setRecruitFragment(DzMainActivity activity, RecruitFragment recruitFragment) {
		activity.recruitFragment = recruitFragment;
		return recruitFragment;
	}

	public static SelectPersonFragment getSelectPersonFragment(DzMainActivity activity) {
		return activity.selectPersonFragment;
	}

	public static SelectPersonFragment setSelectPersonFragment(DzMainActivity activity, SelectPersonFragment selectPersonFragment) {
		activity.selectPersonFragment = selectPersonFragment;
		return selectPersonFragment;
	}

	public static MyConversationFragment getConversationFragment(DzMainActivity activity) {
		return activity.conversationFragment;
	}

	public static MyConversationFragment setConversationFragment(DzMainActivity activity, MyConversationFragment conversationFragment) {
		activity.conversationFragment = conversationFragment;
		return conversationFragment;
	}

	public static HomeFragment getHomeFragment(DzMainActivity activity) {
		return activity.homeFragment;
	}

	public static HomeFragment setHomeFragment(DzMainActivity activity, HomeFragment homeFragment) {
		activity.homeFragment = homeFragment;
		return homeFragment;
	}

	public static boolean isRecruitAdded(DzMainActivity activity) {
		return activity.recruitAdded;
	}

	/**
	 * setupFragments and onBackPressed set this flag directly; listeners that re-add dzone should
	 * keep it in step through this setter.
	 */
	public static boolean setRecruitAdded(DzMainActivity activity, boolean recruitAdded) {
		activity.recruitAdded = recruitAdded;
		return recruitAdded;
	}

	public static boolean isDzTwoAdded(DzMainActivity activity) {
		return activity.dzTwoAdded;
	}

	/**
	 * Cleared by setupFragments on every onCreate, so it stays false until a listener sets it
	 * after queuing the dztwo fragment.
	 */
	public static boolean setDzTwoAdded(DzMainActivity activity, boolean dzTwoAdded) {
		activity.dzTwoAdded = dzTwoAdded;
		return dzTwoAdded;
	}

	public static boolean isDzThreeAdded(DzMainActivity activity) {
		return activity.dzThreeAdded;
	}

	public static boolean setDzThreeAdded(DzMainActivity activity, boolean dzThreeAdded) {
		activity.dzThreeAdded = dzThreeAdded;
		return dzThreeAdded;
	}

	public static boolean isDzFourAdded(DzMainActivity activity) {
		return activity.dzFourAdded;
	}

	public static boolean setDzFourAdded(DzMainActivity activity, boolean dzFourAdded) {
		activity.dzFourAdded = dzFourAdded;
		return dzFourAdded;
	}

	/**
	 * Exposes the handler created at field initialization; the handler is bound to this activity.
	 */
	public static Handler getMainHandler(DzMainActivity activity) {
		return activity.mainHandler;
	}

	public static MyDialog getDialog(DzMainActivity activity) {
		return activity.dialog;
	}

	/**
	 * This class never assigns the dialog itself; it only holds what callers store here.
	 */
	public static MyDialog setDialog(DzMainActivity activity, MyDialog dialog) {
		activity.dialog = dialog;
		return dialog;
	}
}
