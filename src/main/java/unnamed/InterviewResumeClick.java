/*
 * Click listener for a favourite-list row that opens InterviewResumeStoreActivity for that row's
 * resume, but only when the item's is_click flag is 1; any other value, including null, ignores
 * the tap.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.bean.ResumePreviewListItem;
import dy.dz.FavoriteListActtivity;
import dy.dz.InterviewResumeStoreActivity;

class InterviewResumeClick implements View.OnClickListener {
	final FavoriteListAdapter owner;
	final ResumePreviewListItem item;
	final int position;

	InterviewResumeClick(FavoriteListAdapter aThis,
			ResumePreviewListItem item, int position) {
		owner = aThis;
		this.item = item;
		this.position=position;
	}

	@Override
	public void onClick(View v) {
		
		if ("1".equals(item.is_click)) {
			// The row position is stored on the list activity first and then read back for the
			// positionid extra.
			FavoriteListActtivity.setListPosition(owner.activity, position);
			Intent intent = new Intent(owner.activity,
					InterviewResumeStoreActivity.class);
			intent.putExtra("positionid", FavoriteListActtivity.getListPosition(owner.activity));
			intent.putExtra("userId", item.user_id);
			intent.putExtra("resume_id", item.resume_id);
			// InviteResultHandler copies link_type from this intent into the event it posts after
			// a successful invitation.
			intent.putExtra("link_type", "resume");
			owner.activity.startActivity(intent);
		}
	}
}
