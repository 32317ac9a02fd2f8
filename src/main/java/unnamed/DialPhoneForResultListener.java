/*
 * Opens the dialer with the interview's phone number through startActivityForResult with request
 * code 0, so the activity's onActivityResult runs when the user comes back.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import dy.job.SubscribeDetailActivity;

public class DialPhoneForResultListener implements View.OnClickListener {

	 final SubscribeDetailActivity activity;

	public DialPhoneForResultListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View arg0) {
		String phone_num = SubscribeDetailActivity.getInterviewResp(activity).list.phone_number;
		// A null or empty number skips the launch entirely.
		if (!TextUtils.isEmpty(phone_num)) {

			Intent intent = new Intent("android.intent.action.DIAL", Uri
					.parse("tel:" + phone_num));
			activity.startActivityForResult(intent, 0);// 启动新的Activity
		}
	}
}
