/*
 * Handles the server reply to a work-experience delete. On success it removes the entry at the
 * position stored by the confirm listener from the activity's list response and refreshes the
 * adapter. Once the list is empty, it switches to the empty layout.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.ExperienceListActivity;
import dy.util.MentionUtil;

public class ExperienceDeleteResultHandler extends Handler {

	final ExperienceListActivity activity;

	public ExperienceDeleteResultHandler(ExperienceListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(android.os.Message msg) {
		super.handleMessage(msg);
		BaseBean baseResp = (BaseBean) msg.obj;
		// Any success value other than 1 counts as failure, and the list is left untouched.
		if (baseResp.success != 1) {
			MentionUtil.showToast(activity, "删除失败，请稍后重试");
			return;
		}
		MentionUtil.showToast(activity, "删除成功");
		ExperienceListActivity.getListResp(activity).list.remove(ExperienceListActivity.getSelectedPosition(activity));
		ExperienceListActivity.getItemAdapter(activity).notifyDataSetChanged();
		
        // With the last entry gone, this hides the list and content views and shows the empty
        // layout, the same state the load handler shows on a failed load.
        if(ExperienceListActivity.getListResp(activity).list.size()<=0)
        {
            ExperienceListActivity.getListView(activity).setVisibility(View.GONE);
            ExperienceListActivity.getContentLayout(activity).setVisibility(View.GONE);
            ExperienceListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
        }
	}
}
