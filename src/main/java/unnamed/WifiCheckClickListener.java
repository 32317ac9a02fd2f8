/*
 * Runs SettingActivity.checkUpdate only when Network.isWifiAvailable returns true. Otherwise it
 * shows a short toast reporting a network connection error and asking the user to check network
 * settings.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.litesuits.http.network.Network;

import dy.job.SettingActivity;

public class WifiCheckClickListener implements View.OnClickListener {

	 final SettingActivity activity;

	public WifiCheckClickListener(SettingActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(View v) {
		if (Network.isWifiAvailable(activity)) {
			SettingActivity.checkUpdate(activity);
		} else
			Toast.makeText(activity, "网络连接异常，请检查网络设置",
					Toast.LENGTH_SHORT).show();

	}
}
