/*
 * Sends user feedback when the submit view is clicked. It trims and checks the text, then reads
 * stored coordinates. It adds device brand, OS release, the telephony device id and the app
 * version. All of these go into the activity's shared map, which is posted to the feedback
 * endpoint without a progress dialog. A finish runnable is then queued 500 ms later.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.FeedBackActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class FeedBackSubmitListener implements View.OnClickListener {

	/**
	 * The activity supplies the input field, the request map and the context used for preferences
	 * and system services.
	 */
	final FeedBackActivity activity;

	public FeedBackSubmitListener(FeedBackActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		String content = FeedBackActivity.getContentEdit(activity).getText().toString().trim();
		// The text is trimmed first, so input made only of whitespace also shows the toast and
		// sends nothing.
		if (TextUtils.isEmpty(content)) {
			MentionUtil.showToast(activity, "内容不能为空");
			return;
		}

		String userLat = SharedPreferenceUtil.getInfoString(activity, "curLat");
		// Missing stored coordinates fall back to "0.0", so both location keys are always sent.
		if (TextUtils.isEmpty(userLat))
			userLat = "0.0";
		String userLng = SharedPreferenceUtil.getInfoString(activity, "curLng");
		if (TextUtils.isEmpty(userLng))
			userLng = "0.0";

		String mobile_brand = android.os.Build.BRAND;
		TelephonyManager telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
		String dsn = telephonyManager.getDeviceId();
		String osVersion = android.os.Build.VERSION.RELEASE;//Android SDK:  Build.VERSION.SDK        Android 版本：Build.VERSION.RELEASE

		// These keys are written into the activity's own map, so each click overwrites the earlier
		// values instead of adding entries.
		activity.map.put("user_lat", userLat);
		activity.map.put("user_lng", userLng);
		activity.map.put("content", content);
		activity.map.put("client_type", "android");
		activity.map.put("type", "android");
		activity.map.put("mobile_brand", mobile_brand);
		activity.map.put("os", osVersion);
		activity.map.put("dsn", dsn);
		activity.map.put("app_type", "1");
		activity.map.put("version", FeedBackActivity.getAppVersion(activity));

		CommonController.getInstance().postNoProgressDialog("https://api.recruit.example/User/addFeedback", activity.map, activity, new Handler(), BaseBean.class);

		// 不处理服务器返回，稍后直接提示用户反馈成功
		new Handler().postDelayed(new FeedBackFinishRunnable(this), 500);
	}
}
