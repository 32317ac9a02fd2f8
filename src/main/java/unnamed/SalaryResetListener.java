/*
 * Cancel button of the high-salary dialog. It empties the first-salary field, makes it focusable
 * and enabled again so the user can retype, and dismisses the dialog that InviteSubmitListener
 * stored in activity.myDialog.
 */
package unnamed;

import android.view.View;

import dy.dz.InterviewResumeStoreActivity;

class SalaryResetListener implements View.OnClickListener {
	final InviteSubmitListener listener;

	SalaryResetListener(final InviteSubmitListener inviteSubmitListener) {
		this.listener = inviteSubmitListener;
	}

	@Override
	public void onClick(final View v) {
		InterviewResumeStoreActivity
				.getFirstSalaryEdit(this.listener.activity).setText("");
		InterviewResumeStoreActivity
				.getFirstSalaryEdit(this.listener.activity)
				.setFocusable(true);
		InterviewResumeStoreActivity
				.getFirstSalaryEdit(this.listener.activity)
				.setFocusableInTouchMode(
						true);
		InterviewResumeStoreActivity
				.getFirstSalaryEdit(this.listener.activity).setEnabled(
						true);
		InterviewResumeStoreActivity
				.getFirstSalaryEdit(this.listener.activity).findFocus();
		// myDialog is assigned before the dialog is shown, so it is set whenever this button can
		// be clicked.
		this.listener.activity.myDialog
				.dismiss();
	}
}
