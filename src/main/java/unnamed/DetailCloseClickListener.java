/*
 * Closes the full-size photo screen: it sets the "is_refresh_topic_list" preference to false,
 * finishes the activity and plays the photo enter/exit animation pair.
 */
package unnamed;

import dy.job.R;

import android.view.View;

import dy.job.EvaluateDetailBig;
import dy.util.SharedPreferenceUtil;

public class DetailCloseClickListener implements View.OnClickListener {
	final EvaluateDetailBig detailActivity;

	public DetailCloseClickListener(EvaluateDetailBig detailActivity) {
		this.detailActivity = detailActivity;
	}

	@Override
	public void onClick(View v) {
		SharedPreferenceUtil.putInfoBoolean(detailActivity,
				"is_refresh_topic_list", false);
		detailActivity.finish();
		// This has to come directly after finish() for the animation override to apply.
		detailActivity.overridePendingTransition(R.anim.photo_view_enter, R.anim.photo_view_exit);
	}
}
