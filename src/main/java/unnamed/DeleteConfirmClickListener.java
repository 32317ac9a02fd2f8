/*
 * Runs when the delete dialog is confirmed. It records the row position on the activity, posts
 * that row's work_id to the delete endpoint with the activity's result handler, and dismisses the
 * dialog.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.WorkExperienceListActivity;

import java.util.LinkedHashMap;

class DeleteConfirmClickListener implements android.view.View.OnClickListener {
	
	final WorkExperienceLongClickListener parent;

	DeleteConfirmClickListener(WorkExperienceLongClickListener parent) {
		this.parent = parent;
	}

	@Override
	public void onClick(View arg0) {
		// The position is stored before the request so the delete handler can remove that row once
		// the reply arrives.
		WorkExperienceListActivity.setPosition(parent.adapter.activity, parent.position);
		LinkedHashMap<String, String> map = new LinkedHashMap<String, String>();
		map.put("work_id", parent.item.work_id);
		CommonController.getInstance().post("http://api.jobapp.example/User/delWorkExperience", map, parent.adapter.activity,
				WorkExperienceListActivity.getResultHandler(parent.adapter.activity),
				BaseBean.class);
		((WorkExperienceListActivity)parent.adapter.activity).myDialog.dismiss();
	}

}
