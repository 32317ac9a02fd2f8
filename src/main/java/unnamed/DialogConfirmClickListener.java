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
		// After dismissal the row gives way to the company name input, where the name is typed.
		DzRegisterActivity.getAgreementRow(owner.activity).findFocus();
		DzRegisterActivity.getAgreementRow(owner.activity).requestFocus();
		DzRegisterActivity.getCompanyNameInput(owner.activity).setVisibility(
				View.VISIBLE);
		DzRegisterActivity.getAgreementRow(owner.activity).setVisibility(
				View.GONE);
	}
}
