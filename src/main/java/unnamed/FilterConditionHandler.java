/*
 * Receives a ConditionResp as the message object and stores it on the FilterActivity. On success
 * it caches the response for 3600 under condition_resp, marks the first option of every condition
 * group as selected, and redraws the conditions. A null or failed response only shows a
 * network-error toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ConditionResp;
import dy.dz.FilterActivity;
import dy.util.MentionUtil;

public class FilterConditionHandler extends Handler {
	final FilterActivity activity;

	public FilterConditionHandler(FilterActivity filterActivity) {
		activity = filterActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		FilterActivity.setCondition(activity, (ConditionResp) msg.obj);
		if (FilterActivity.getCondition(activity) != null
				&& FilterActivity.getCondition(activity).success == 1) {
			FilterActivity.getCache(activity).put("condition_resp",
					FilterActivity.getCondition(activity), 3600);
			// This sets the same default that FilterResetClick restores, where option 0 of each
			// group is selected. A group whose option list is empty would throw on get(0).
			for (int i = 0; i < FilterActivity.getCondition(activity).list.condition.list
					.size(); i++) {
				FilterActivity.getCondition(activity).list.condition.list.get(i).list
						.get(0).selectedStatus = "1";
			}
			FilterActivity.renderConditions(activity, FilterActivity.getCondition(activity));
		} else {
			MentionUtil.showToast(activity, "网络异常，请稍后重试");
		}
	}
}
