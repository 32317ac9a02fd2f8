/*
 * Turns a ContactPositionResp into the activity's category list of job positions, or toasts the
 * server error when success is not 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CategoryItemBean;
import dy.bean.ContactPositionResp;
import dy.dz.AddContactActivity;
import dy.util.MentionUtil;

import java.util.ArrayList;

public class ContactPositionHandler extends Handler {
	final AddContactActivity activity;
	
	public ContactPositionHandler(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void handleMessage(final Message msg) {
		super.handleMessage(msg);
		final ContactPositionResp result = (ContactPositionResp) msg.obj;
		if (result.success==1) {
			// A fresh list replaces the old one instead of being cleared, so each successful reply
			// discards earlier entries.
			AddContactActivity.setCategoryList(this.activity, new ArrayList<CategoryItemBean>());
			for (int i=0; i<result.list.size(); i++) {
				// Each entry gets type 0, which CategoryPickListener accepts, its index as a
				// string id, so the third title gets id "2", and the response title as its name.
				AddContactActivity.getCategoryList(this.activity).add(new CategoryItemBean(0, ""+i, result.list.get(i).title));
			}
		} else {
			MentionUtil.showToast(this.activity, result.error);
		}
	}
}
