/*
 * Collects device and account details into the activity's request parameter maps and posts the map
 * from getDeviceParams without a progress dialog. The device id comes from TelephonyManager, and
 * the company id and phone number come from shared preferences.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.DzRegisterActivity;
import dy.util.SharedPreferenceUtil;

public class DeviceInfoPoster implements Runnable {
	final DzRegisterActivity activity;

	public DeviceInfoPoster(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void run() {
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String openudid = telephonyManager.getDeviceId();
		DzRegisterActivity.getOpenUdidParams(activity).put("openudid", openudid);
		DzRegisterActivity.getClientTypeParams(activity).put("clientType", "android");
		DzRegisterActivity.getCompanyIdParams(activity).put("company_id", SharedPreferenceUtil.getInfoString(activity, "companyid"));
		DzRegisterActivity.getMobileParams(activity).put("mobile", SharedPreferenceUtil.getInfoString(activity, "user_phone"));
		DzRegisterActivity.getOsParams(activity).put("os", "android." + Build.VERSION.RELEASE);
		// new Handler() binds to the calling thread's Looper, so run must execute on a thread that
		// has one; this handler has no message override, so the reply is parsed as BaseBean but
		// not acted on here.
		CommonController.getInstance().postNoProgressDialog(
				"https://api.jobs.example/System/getCompanyDID",
				DzRegisterActivity.getDeviceParams(activity), activity,
				new Handler(), BaseBean.class);
	}
}
