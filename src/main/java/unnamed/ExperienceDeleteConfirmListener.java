/*
 * Runs when the delete dialog is confirmed. It records which row is being deleted on the list
 * activity, posts that row's work_id to the delete endpoint, and closes the dialog; the activity's
 * delete handler receives the reply.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.ExperienceListActivity;

import java.util.LinkedHashMap;

class ExperienceDeleteConfirmListener implements View.OnClickListener {

	final ExperienceItemLongClickListener parent;

	ExperienceDeleteConfirmListener(ExperienceItemLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View v) {
		// The position must be stored before the post, because the delete handler reads it back to
		// know which list entry to remove.
		ExperienceListActivity.setSelectedPosition(parent.adapter.activity, parent.position);
		LinkedHashMap<String,String> map = new LinkedHashMap<String, String>();
		map.put("work_id", parent.item.work_id);
		CommonController.getInstance().post("http://api.recruit.example/User/delWorkExperience", map, parent.adapter.activity, ExperienceListActivity.getDeleteHandler(parent.adapter.activity), BaseBean.class);
		((ExperienceListActivity) parent.adapter.activity).myDialog.dismiss();
	}
}
