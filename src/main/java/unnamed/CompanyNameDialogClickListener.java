/*
 * Shows a confirmation dialog about the company name, but only while the activity's page index is
 * 1 or 2. Its submit button is wired to a DialogConfirmClickListener. The listener then swaps the
 * name input for the agreement row and moves the page index to 4, so later clicks do nothing until
 * the index changes again.
 */
package unnamed;

import dy.job.R;

import android.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import com.beardedhen.androidbootstrap.BootstrapButton;

import dy.dz.DzRegisterActivity;

public class CompanyNameDialogClickListener implements View.OnClickListener {
	final DzRegisterActivity activity;

	public CompanyNameDialogClickListener(final DzRegisterActivity registerActivity) {
		super();
		this.activity = registerActivity;
	}

	@Override
	public void onClick(View view) {
		if (DzRegisterActivity.getPageIndex(activity) == 1 || DzRegisterActivity.getPageIndex(activity) == 2) {
			DzRegisterActivity
					.setCompanyNameDialog(
							activity,
							new AlertDialog.Builder(activity)
									.create());
			// The dialog is shown before its window content is set, because an AlertDialog
			// installs its own layout when first shown and would replace content set earlier; the
			// title and button lookups below depend on this layout.
			DzRegisterActivity.getCompanyNameDialog(activity).show();
			DzRegisterActivity.getCompanyNameDialog(activity).getWindow()
					.setContentView(R.layout.dialog_alert);
			DzRegisterActivity
					.setDialogTitleView(
							activity,
									(TextView) DzRegisterActivity.getCompanyNameDialog(activity).getWindow()
									.findViewById(
											R.id.txt_dialog_title));
			DzRegisterActivity.getDialogTitleView(activity).setText("商户名一经提交将不可更改的哦！");
			DzRegisterActivity
					.setSubmitButton(
							activity,
									(BootstrapButton) DzRegisterActivity.getCompanyNameDialog(activity)
									.getWindow()
									.findViewById(
											R.id.btn_dialog_submit));
			DzRegisterActivity.getSubmitButton(activity).setOnClickListener(
					new DialogConfirmClickListener(this));
			DzRegisterActivity.getCompanyNameInput(activity).setVisibility(View.GONE);
			DzRegisterActivity.getAgreementRow(activity).setVisibility(View.VISIBLE);
			DzRegisterActivity.setPageIndex(activity, 4);
		} 
	}
}
