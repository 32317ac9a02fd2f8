package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

class DialogConfirmClickListener implements View.OnClickListener {
	final CompanyNameDialogClickListener owner;

	DialogConfirmClickListener(final CompanyNameDialogClickListener listener) {
		super();
		this.owner = listener;
	}

	@Override
	public void onClick(View view) {
		DzRegisterActivity.getCompanyNameDialog(owner.activity).dismiss();
		// After dismissal, focus moves to the agreement row and the same visibility switch made
		// when opening is applied again.
		DzRegisterActivity.getAgreementRow(owner.activity).findFocus();
		DzRegisterActivity.getAgreementRow(owner.activity).requestFocus();
		DzRegisterActivity.getCompanyNameInput(owner.activity).setVisibility(
				View.GONE);
		DzRegisterActivity.getAgreementRow(owner.activity).setVisibility(
				View.VISIBLE);
	}
}
