/*
 * Applies the device registration response on the splash screen. A non-null response is cached
 * under "GetDidResp", its did is saved to shared preferences, and its logo decides whether the
 * logo view is shown; a null response clears the cached entry instead.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import dy.activity.SplashActivity;
import dy.bean.GetDidResp;
import dy.util.SharedPreferenceUtil;

public class SplashHandler extends Handler {

	final SplashActivity activity;
	
	public SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// The response is stored on the activity first, so every later read in this method goes
		// through SplashActivity.getDidResp.
		SplashActivity.setDidResp(activity, (GetDidResp) msg.obj);
		if (SplashActivity.getDidResp(activity) != null) {
			// 缓存登记结果
			SplashActivity.getCache(activity).put("GetDidResp",
					SplashActivity.getDidResp(activity), 86400);
			// 更新did信息
			SharedPreferenceUtil.putInfoString(activity, "did",
					SplashActivity.getDidResp(activity).did);
			if (!TextUtils.isEmpty(SplashActivity.getDidResp(activity).logo)) {
				// displayImage is called before the null check below, so the logo view it receives
				// may be null.
				SplashActivity.getImageLoader(activity).displayImage(SplashActivity.getDidResp(activity).logo, SplashActivity.getLogoView(activity));
				if (SplashActivity.getLogoView(activity) != null)
					SplashActivity.getLogoView(activity).setVisibility(View.VISIBLE);
			}else {
				if (SplashActivity.getLogoView(activity) != null)
					SplashActivity.getLogoView(activity).setVisibility(View.GONE);
			}
		} else {
			// Removing the entry means a failed request leaves no earlier response in the cache.
			SplashActivity.getCache(activity).remove("GetDidResp");
		}
	}

}
