/*
 * Asks for confirmation before deleting one row. It stores the new dialog in the list activity's
 * myDialog field so the confirm listener can dismiss it. It also hands itself to that listener,
 * which reads the adapter, position and item from it.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.bean.WorkExperienceListItem;
import dy.job.ExperienceListActivity;
import dy.view.MyDialog;

class ExperienceItemLongClickListener implements View.OnLongClickListener {

	final ExperienceListAdapter adapter;
	final int position;
	final WorkExperienceListItem item;

	ExperienceItemLongClickListener(ExperienceListAdapter adapter, int position, WorkExperienceListItem item) {
		this.adapter = adapter;
		this.position = position;
		this.item = item;
	}

	@Override
	public boolean onLongClick(View arg0) {
		TextView msg = new TextView(adapter.activity);
		msg.setText("确认删除？");
		msg.setTextColor(adapter.activity.getResources().getColor(R.color.color_text_content_title));
		((ExperienceListActivity) adapter.activity).myDialog = new MyDialog(adapter.activity, "提示", "确认删除？",
				new ExperienceDeleteConfirmListener(this));

		((ExperienceListActivity) adapter.activity).myDialog.show();
		// Returning true consumes the long press, so the row's click listener does not also fire
		// and open the editor.
		return true;
	}
}
