/*
 * Dismisses the activity's company name dialog, reaching the activity through the owning
 * listener's activity field.
 */
package unnamed;

import android.view.View;

import dy.dz.DzRegisterActivity;

class DialogDismissClickListener2 implements View.OnClickListener {
	final CategoryItemClickListener2 owner;
	
	DialogDismissClickListener2(CategoryItemClickListener2 listener) {
		owner = listener;
	}
	
	@Override
	public void onClick(View view) {
		DzRegisterActivity.getCompanyNameDialog(owner.activity).dismiss();
	}
}
