/*
 * Handles a job chosen in the position dialog. It stores the item as the activity's invite item,
 * which InviteSubmitListener later requires, shows its title in the position field, and dismisses
 * the dialog.
 */
package unnamed;

import android.app.Dialog;

import dy.adapter.PositionCategoryAdapter;
import dy.bean.InviteInterviewListItem;
import dy.dz.InterviewResumeStoreActivity;

public class PositionSelectListener implements PositionCategoryAdapter.ItemClickEvent {
	final InterviewResumeStoreActivity activity;
	final Dialog dialog;

	public PositionSelectListener(
			final InterviewResumeStoreActivity activity, final Dialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void eventType(final InviteInterviewListItem item) {
		InterviewResumeStoreActivity.setInviteItem(activity, item);
		InterviewResumeStoreActivity.getPositionInputEdit(activity).setText(InterviewResumeStoreActivity.getInviteItem(activity).title);
		dialog.dismiss();

	}

}
