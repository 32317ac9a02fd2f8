/*
 * Applies the filter: it stores the current selection and the condition response in the activity's
 * two caches, records in shared preferences whether anything was changed, and closes the screen.
 */
package unnamed;

import android.view.View;

import dy.dz.FilterActivity;
import dy.util.SharedPreferenceUtil;

public class FilterConfirmClick implements View.OnClickListener {
	final FilterActivity activity;

	public FilterConfirmClick(FilterActivity filterActivity) {
		activity = filterActivity;
	}

	@Override
	public void onClick(View v) {
		FilterActivity.getCacheObj(activity).put("map_condition",
				FilterActivity.getSelection(activity));
		FilterActivity.getCacheStore(activity).put("condition_resp",
				FilterActivity.getCondition(activity));
		// Cancel always writes false under this key, so true is stored only when confirm follows
		// an option tap or a reset, since both of those set the changed flag.
		if (FilterActivity.isChanged(activity)) {
			SharedPreferenceUtil.putInfoBoolean(activity, "is_change_filter", true);
		} else {
			SharedPreferenceUtil.putInfoBoolean(activity, "is_change_filter",
					false);
		}

		activity.finish();
	}
}
