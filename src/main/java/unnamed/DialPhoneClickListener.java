/*
 * Opens the system dialer prefilled with the phone number from the activity's interview response.
 * Nothing happens when that number is null or empty.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import dy.job.SubscribeDetailActivity;

public class DialPhoneClickListener implements View.OnClickListener {

	 final SubscribeDetailActivity activity;

	public DialPhoneClickListener(SubscribeDetailActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View view) {
		String phone_num = SubscribeDetailActivity.getInterviewResp(activity).list.phone_number;
		if (!TextUtils.isEmpty(phone_num)) {
			// ACTION_DIAL only fills in the number and the user still presses call, so no call
			// permission is needed.
			Intent intent = new Intent("android.intent.action.DIAL", Uri
					.parse("tel:" + phone_num));
			activity.startActivity(intent);// 启动新的Activity
		}
	}
}
