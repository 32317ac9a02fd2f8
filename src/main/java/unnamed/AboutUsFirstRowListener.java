/*
 * Builds a market URI from the running package name and starts it. When no installed app handles
 * it, startActivity throws ActivityNotFoundException, which this turns into a toast.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import dy.job.AboutUsActivity;
import dy.util.MentionUtil;

/**
 * The first row of the about page: opens this app's page in the device's app market, to rate it.
 */
public class AboutUsFirstRowListener implements View.OnClickListener {

	final AboutUsActivity activity;

	public AboutUsFirstRowListener(AboutUsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName()));
		try {
			activity.startActivity(intent);
		} catch (ActivityNotFoundException e) {
			MentionUtil.showToast(activity, "未找到应用市场");
		}
	}
}
