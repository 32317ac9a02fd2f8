/*
 * Click handler for the settings screen that starts AboutUsActivity with an explicit intent.
 * SettingActivity is not finished, so it stays on the back stack.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.job.SettingActivity;

public class AboutUsClickListener2 implements View.OnClickListener {

	final SettingActivity activity;

	public AboutUsClickListener2(SettingActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {

		Intent intent = new Intent(activity, AboutUsActivity.class);
		activity.startActivity(intent);

	}
}
