/*
 * Leaves the filter screen without applying anything: it records false under is_change_filter in
 * shared preferences, then finishes the activity.
 */
package unnamed;

import android.view.View;

import dy.dz.FilterActivity;
import dy.util.SharedPreferenceUtil;

public class FilterCancelClick implements View.OnClickListener {
	final FilterActivity activity;

	public FilterCancelClick(FilterActivity filterActivity) {
		activity = filterActivity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferenceUtil.putInfoBoolean(activity, "is_change_filter", false);
		activity.finish();
	}
}
