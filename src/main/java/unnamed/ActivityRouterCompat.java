/*
 * Routes activity launches through ActivityRouterHelper. getLaunchIntent and getActivityLabel fall
 * back to the BaseActivityRouter result when the helper returns null. canLaunch and launch go to
 * the helper with no fallback.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;

public class ActivityRouterCompat extends BaseActivityRouter {
	
	@Override
	public Intent getLaunchIntent(Activity activity) {
		Intent intent = ActivityRouterHelper.getLaunchIntent(activity);
		if(intent == null)
			intent = getDefaultLaunchIntent(activity);
		return intent;
	}
	
	/**
	 * Reaches the superclass intent directly, so the fallback in getLaunchIntent does not call
	 * back into its own override.
	 */
	Intent getDefaultLaunchIntent(Activity activity){
		return super.getLaunchIntent(activity);
	}

	@Override
	public boolean canLaunch(Activity activity, Intent intent) {
		return ActivityRouterHelper.canLaunch(activity, intent);
	}

	@Override
	public void launch(Activity activity, Intent intent) {
		ActivityRouterHelper.launch(activity, intent);
	}

	@Override
	public String getActivityLabel(Context context, ActivityInfo activityInfo) {
		String label=ActivityRouterHelper.getActivityLabel(activityInfo);
		return label==null?super.getActivityLabel(context, activityInfo):label;
	}
}
