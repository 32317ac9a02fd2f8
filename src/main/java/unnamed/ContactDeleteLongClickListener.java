/*
 * Opens a delete confirmation dialog when a contact row is long-pressed. It keeps the adapter,
 * item and row position so the confirm listener can act on that exact row.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.TextView;

import dy.bean.ContactItem;
import dy.dz.ContactListActivity;
import dy.view.MyDialog;

class ContactDeleteLongClickListener implements View.OnLongClickListener {

	final ContactListAdapter adapter;
	final ContactItem item;
	final int position;

	ContactDeleteLongClickListener(ContactListAdapter adapter, ContactItem item, int position) {
		this.adapter = adapter;
		this.item = item;
		this.position = position;
	}

	@Override public boolean onLongClick(View v) {
		TextView contactMessage = new TextView(adapter.activity);
		contactMessage.setText("确认删除？");
		contactMessage.setTextColor(adapter.activity.getResources().getColor(R.color.black));
		// The dialog is stored on the activity so that ContactDeleteConfirmListener can fetch it
		// later and dismiss it.
		ContactListActivity.setMyDialog(
				adapter.activity,
				new MyDialog(adapter.activity, "提示", "确认删除？", new ContactDeleteConfirmListener(this))
		);
		ContactListActivity.getMyDialogCopy(adapter.activity).show();
		// Returning true consumes the long press, so the row's click listener does not also fire.
		return true;
	}
}
