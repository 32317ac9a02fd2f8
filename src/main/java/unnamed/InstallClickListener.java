/*
 * Opens the package at url in the system installer through an ACTION_VIEW intent typed as an
 * Android package archive, then dismisses the optional-update dialog held in the activity's
 * myDialog.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

class InstallClickListener implements View.OnClickListener {

	final UpdateEventHandler owner;
	final String url;

	InstallClickListener(UpdateEventHandler owner, String url) {
		this.owner = owner;
		this.url = url;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.parse(url), "application/vnd.android.package-archive");
		// FLAG_ACTIVITY_NEW_TASK starts the installer activity in its own task.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		owner.activity.startActivity(intent);
		owner.activity.myDialog.dismiss();
	}
}
