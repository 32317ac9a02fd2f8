/*
 * On click, opens the business-circle city dialog only when the activity has cities loaded;
 * otherwise it shows a toast instead.
 */
package unnamed;

import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.util.MentionUtil;

public class BusinessCircleClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;
	
	public BusinessCircleClickListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		// A null list and an empty list both fall through to the toast; at least one city is
		// needed for the dialog.
		if (AddMerchantSubbranchActivity.getCities(this.activity)!=null && AddMerchantSubbranchActivity.getCities(this.activity).size()>0) {
			AddMerchantSubbranchActivity.callShowCityDialog(this.activity);
		} else {
			MentionUtil.showToast(this.activity, "暂无商圈");
		}
	}
}
