/*
 * Opens a photo screen for the merchant with type_merchant set to merchant. Which screen opens
 * depends on whether the activity's getMerchantName value is empty.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.MerchantPhotoActivity;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.job.PhotoSelectActivity;

public class MerchantPhotoClickListener2 implements View.OnClickListener {
	final MerchantSubbranchDetailActivity activity;

	public MerchantPhotoClickListener2(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void onClick(View paramView) {
		// A non-empty name opens MerchantPhotoActivity; a null or empty one opens
		// PhotoSelectActivity. Request code 20 is also used by JobPhotoClickListener2, so the
		// request code alone does not tell the two kinds of result apart.
		if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getMerchantName(this.activity))) {

			Intent localIntent = new Intent(this.activity, MerchantPhotoActivity.class);
			localIntent.putExtra("merchant_id", MerchantSubbranchDetailActivity.getMerchantId(this.activity));
			localIntent.putExtra("type_merchant", "merchant");
			localIntent.putExtra("class_name", "MerchantSubbranchDetailActivity");
			this.activity.startActivityForResult(localIntent, 20);
		} else {
			Intent localIntent = new Intent(this.activity, PhotoSelectActivity.class);
			localIntent.putExtra("merchant_id", MerchantSubbranchDetailActivity.getMerchantId(this.activity));
			localIntent.putExtra("type_merchant", "merchant");
			localIntent.putExtra("class_name", "MerchantSubbranchDetailActivity");
			this.activity.startActivityForResult(localIntent, 20);
		}

	}
}
