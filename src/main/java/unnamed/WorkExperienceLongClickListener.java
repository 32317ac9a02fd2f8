/*
 * On a row's long press, opens a confirm dialog and stores it in the activity's myDialog field.
 * The dialog's confirm button runs DeleteConfirmClickListener with this row's position and item,
 * and that listener dismisses it through the same field.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.bean.WorkExperienceListItem;
import dy.job.WorkExperienceListActivity;
import dy.view.MyDialog;

class WorkExperienceLongClickListener implements android.view.View.OnLongClickListener {
	
	final WorkExperienceAdapter	adapter;
	final int position;
	final WorkExperienceListItem item;
	
	WorkExperienceLongClickListener(WorkExperienceAdapter adapter, int i, WorkExperienceListItem item) {
		this.adapter = adapter;
		this.position = i;
		this.item = item;
	}
	
	@Override
	public boolean onLongClick(View arg0) {
		TextView title = new TextView(adapter.activity);
		title.setText("确认删除？");
		title.setTextColor(adapter.activity.getResources().getColor(R.color.deep_gray));
		((WorkExperienceListActivity)adapter.activity).myDialog = new MyDialog(adapter.activity, "提示", "确认删除？", new DeleteConfirmClickListener(this));
		((WorkExperienceListActivity)adapter.activity).myDialog.show();
		// Returning false leaves the long press unconsumed, so other handling on the view may
		// still run.
		return false;
	}
	
}
