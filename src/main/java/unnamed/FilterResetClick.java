/*
 * Resets every filter group to its first option. Each group's key, W plus its id, is set to none
 * in the activity map; option 0 is marked selected and all other options are cleared. The
 * conditions are then redrawn, the result bar is hidden and the hint shows its prompt text again.
 * The changed flag is set, so a following confirm records the filter as changed.
 */
package unnamed;

import android.view.View;

import dy.dz.FilterActivity;

public class FilterResetClick implements View.OnClickListener {
	final FilterActivity activity;

	public FilterResetClick(FilterActivity filterActivity) {
		activity = filterActivity;
	}

	@Override
	public void onClick(View v) {
		FilterActivity.setChanged(activity, true);
		for (int i = 0; i < FilterActivity.getCondition(activity).list.condition.list
				.size(); i++) {
			FilterActivity.getMap(activity).put(
					"W"
							+ FilterActivity.getCondition(activity).list.condition.list
									.get(i).id, "none");
			for (int j = 0; j < FilterActivity.getCondition(activity).list.condition.list
					.get(i).list.size(); j++) {
				if (j == 0) {
					FilterActivity.getCondition(activity).list.condition.list
							.get(i).list.get(j).selectedStatus = "1";
				} else {
					FilterActivity.getCondition(activity).list.condition.list
							.get(i).list.get(j).selectedStatus = "";
				}

			}

		}
		FilterActivity.renderConditions(activity, FilterActivity.getCondition(activity));
		FilterActivity.getResultBar(activity).setVisibility(View.GONE);
		FilterActivity.getHintText(activity).setText("请选择筛选条件");
	}
}
