/*
 * Handles the delete reply. On success it removes the row at the position stored by
 * DeleteConfirmClickListener from the loaded list and refreshes the adapter. Once nothing is left
 * it swaps the list for the empty layout. On failure it shows a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.WorkExperienceListActivity;
import dy.util.MentionUtil;

public class WorkExperienceDeleteHandler extends Handler {
	
	final WorkExperienceListActivity activity;

	public WorkExperienceDeleteHandler(WorkExperienceListActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message message) {
		super.handleMessage(message);
		if (((BaseBean) message.obj).success == 1) {
			MentionUtil.showToast(activity, "删除成功");
			// The stored position must still match the list index when the reply arrives, since no
			// other identity is checked.
			WorkExperienceListActivity.getListResp(activity).list.remove(WorkExperienceListActivity.getPosition(activity));
			WorkExperienceListActivity.getAdapter(activity).notifyDataSetChanged();
			// The size check runs after removal, so deleting the last row (size 1 to 0) shows the
			// empty layout.
			if (WorkExperienceListActivity.getListResp(activity).list.size() <= 0) {
				WorkExperienceListActivity.getListView(activity).setVisibility(View.GONE);
				WorkExperienceListActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
			}
		} else {
			MentionUtil.showToast(activity, "删除失败，请稍后重试");
		}
	}
}
