/*
 * Toggles interest in a resume from a favourite-list row. For a logged-in user it records the row
 * position and the row's label on FavoriteListActtivity and fills the activity's request params
 * with the user id, resume id and a status. It then posts those params, with the reply parsed as
 * InviteInterviewResp and delivered to the activity's UI handler. A user who is not logged in is
 * sent to the login screen instead, and nothing is posted.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import dy.bean.InviteInterviewResp;
import dy.bean.ResumePreviewListItem;
import dy.controller.CommonController;
import dy.dz.FavoriteListActtivity;
import dy.dz.LoginNewActivity;
import dy.util.SharedPreferenceUtil;

class ResumeInterestClick implements View.OnClickListener {
	final FavoriteListAdapter owner;
	final int position;
	final TextView view;
	final ResumePreviewListItem item;

	ResumeInterestClick(FavoriteListAdapter aThis, int position,
			TextView interested, ResumePreviewListItem item) {
		owner = aThis;
		this.position = position;
		view = interested;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (SharedPreferenceUtil.isLogin(owner.activity)) {
			// The position and label are stored on the activity before posting, because the
			// request only carries the activity's handler, not this row.
			FavoriteListActtivity.setListPosition(owner.activity, position);

			FavoriteListActtivity.setCountView(owner.activity, view);

			FavoriteListActtivity.getRequestParams(owner.activity).put("user_id",
					item.user_id);
			FavoriteListActtivity.getRequestParams(owner.activity).put("resume_id",
					item.resume_id);
			// The status flips the current mark: an item marked 1 sends 2, and any other value,
			// including null, sends 1.
			if ("1".equals(item.is_mark)) {

				FavoriteListActtivity.getRequestParams(owner.activity).put("status",
						"2");
			} else {

				FavoriteListActtivity.getRequestParams(owner.activity).put("status",
						"1");
			}

			CommonController.getInstance().post("http://api.recruit.example/company/addInterestResume",
					FavoriteListActtivity.getRequestParams(owner.activity),
					owner.activity, FavoriteListActtivity.getUiHandler(owner.activity),
					InviteInterviewResp.class);
		} else {
			Intent intent = new Intent(owner.activity, LoginNewActivity.class);
			owner.activity.startActivity(intent);
		}
	}
}
