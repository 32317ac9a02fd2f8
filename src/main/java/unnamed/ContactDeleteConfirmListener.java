/*
 * Handles the confirm button of the dialog built by ContactDeleteLongClickListener. A default
 * contact is refused with a toast. Any other contact is deleted by posting its contact_id, and the
 * dialog is dismissed in both cases.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.ContactListActivity;
import dy.util.MentionUtil;

import java.util.LinkedHashMap;

class ContactDeleteConfirmListener implements View.OnClickListener {

	final ContactDeleteLongClickListener parent;

	ContactDeleteConfirmListener(ContactDeleteLongClickListener parent) {
		this.parent = parent;
	}

	@Override public void onClick(View v) {
		if (parent.item.is_link > 0) {
			MentionUtil.showToast(parent.adapter.activity, "默认联系人不能删除");
		} else {
			// The row position is stored on the activity before posting. The BaseBean reply goes
			// to the activity's list handler.
			ContactListActivity.setSourceFlag(parent.adapter.activity, parent.position);
			LinkedHashMap<String, String> params = new LinkedHashMap<String, String>();
			params.put("contact_id", parent.item.contact_id);
			CommonController.getInstance().post(
					"http://api.jobapp.example/company/delContact",
					params,
					parent.adapter.activity,
					ContactListActivity.getListHandler(parent.adapter.activity),
					BaseBean.class
			);
		}
		// Runs on both branches, so the dialog closes whether or not a request was sent.
		ContactListActivity.getMyDialog(parent.adapter.activity).dismiss();
	}

}
