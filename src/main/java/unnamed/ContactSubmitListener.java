/*
 * Validates the add-contact form and posts it to the server. Name and position must be non-blank;
 * telephone and mobile are optional and only have spaces removed. The values go into the
 * activity's parameter maps, and then either the modify or the add endpoint is called, depending
 * on whether the activity holds an existing contact item. Both calls route the BaseBean reply to
 * the same contact handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

public class ContactSubmitListener implements View.OnClickListener {
	final AddContactActivity activity;
	
	public ContactSubmitListener(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		final String name = AddContactActivity.getNameEdit(this.activity).getText().toString().trim();
		// The name is trimmed first, so input made only of spaces counts as empty and stops the
		// submit with a toast.
		if (TextUtils.isEmpty(name)) {
			MentionUtil.showToast(this.activity, "请输入联系人姓名");
			return;
		}
		final String position = AddContactActivity.getPositionText(this.activity).getText().toString().trim();
		if (TextUtils.isEmpty(position)) {
			MentionUtil.showToast(this.activity, "请输入职位名称");
			return;
		}
		String telephone = AddContactActivity.getTelephoneEdit(this.activity).getText().toString().trim();
		String mobile = AddContactActivity.getMobileEdit(this.activity).getText().toString().trim();
		// Only plain space characters are removed, so "138 0000 1111" becomes "13800001111"; an
		// empty number is still sent as an empty string.
		telephone = telephone.replaceAll(" ", "");
		mobile = mobile.replaceAll(" ", "");
		// The contact name is stored under the key title, not name; the four fields use the keys
		// title, position, telephone and mobile.
		AddContactActivity.getSharedMap1(this.activity).put("title", name);
		AddContactActivity.getSharedMap2(this.activity).put("position", position);
		AddContactActivity.getSharedMap3(this.activity).put("telephone", telephone);
		AddContactActivity.getSharedMap4(this.activity).put("mobile", mobile);
		// An existing contact is modified, otherwise a new one is added
		if (AddContactActivity.getContactItem(this.activity)!=null) {
			// contact_id is put only on the modify path, taken from the contact item the activity
			// was given.
			AddContactActivity.getSharedMap5(this.activity).put("contact_id", AddContactActivity.getContactItem(this.activity).contact_id);
			CommonController.getInstance().post("http://api.service.example/company/modContact", AddContactActivity.getSharedMap6(this.activity), this.activity, AddContactActivity.getContactHandler(this.activity), BaseBean.class);
		} else {
			// The add request goes through the same contact handler as modify and expects the same
			// BaseBean reply type.
			CommonController.getInstance().post("http://api.service.example/company/addContact", AddContactActivity.getSharedMap7(this.activity), this.activity, AddContactActivity.getContactHandler(this.activity), BaseBean.class);
		}
	}
}
