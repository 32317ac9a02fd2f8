/*
 * Click listener that cancels the activity's province dialog. It fetches the dialog when clicked,
 * so it acts on whatever instance the getter returns at that moment.
 */
package unnamed;

import android.view.View;

import dy.dz.MerchantSubbranchDetailActivity;

public class DialogCancelClickListener5 implements View.OnClickListener {
	final MerchantSubbranchDetailActivity activity;

	public DialogCancelClickListener5(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void onClick(View paramView) {
		MerchantSubbranchDetailActivity.getProvinceDialog(this.activity).cancel();
	}
}
