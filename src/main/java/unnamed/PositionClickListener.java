/*
 * On click, opens the position picker when positions are loaded, and otherwise requests them from
 * the server.
 */
package unnamed;

import android.view.View;

import dy.bean.ContactPositionResp;
import dy.controller.CommonController;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

public class PositionClickListener implements View.OnClickListener {
	final AddContactActivity activity;
	
	public PositionClickListener(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		// With the list null or empty, a fetch is sent through the position handler, and the toast
		// appears at once without waiting for the reply. No dialog opens on this tap, so a later
		// tap is needed once the list has been filled.
		if (AddContactActivity.getCategoryList(this.activity)==null || AddContactActivity.getCategoryList(this.activity).size()<=0) {
			CommonController.getInstance().post("http://api.service.example/company/getContactPosition", AddContactActivity.getSharedMap8(this.activity), this.activity, AddContactActivity.getPositionHandler(this.activity), ContactPositionResp.class);
			MentionUtil.showToast(this.activity, "获取信息失败，稍后重试");
			return;
		}
		AddContactActivity.showCategoryDialog(this.activity, AddContactActivity.getCategoryList(this.activity), "职位");
	}
}
