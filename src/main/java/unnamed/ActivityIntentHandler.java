/*
 * Contract for a helper that labels an activity, checks whether an intent can be launched,
 * launches it, and builds that intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

public interface ActivityIntentHandler {

	String getLabel(Context context,ActivityInfo info);
	boolean canLaunch(Activity from,Intent intent);
	void launch(Activity from,Intent intent);
	Intent createIntent(Activity from);
}
