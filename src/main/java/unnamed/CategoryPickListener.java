/*
 * Receives a picked CategoryItemBean from a CategoryAdapter, writes its name into the position
 * field and closes the picker dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.CategoryAdapter;
import dy.bean.CategoryItemBean;
import dy.dz.AddContactActivity;

public class CategoryPickListener implements CategoryAdapter.ItemClickEvent {
	final AddContactActivity activity;
	final Dialog dialog;
	
	public CategoryPickListener(final AddContactActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}
	@Override
	public void eventType(final CategoryItemBean item) {
		// Only items of type 0 change the text; any other type just closes the dialog.
		if (item.type == 0) {
			AddContactActivity.getPositionText(this.activity).setText(item.name);
		}
		this.dialog.cancel();
	}
}
