/*
 * Opens a photo screen for the merchant with type_merchant set to job. Which screen opens depends
 * on whether the activity's getCityCode value is empty.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.MerchantPhotoActivity;
import dy.dz.MerchantSubbranchDetailActivity;
import dy.job.PhotoSelectActivity;

public class JobPhotoClickListener2 implements View.OnClickListener {
	final MerchantSubbranchDetailActivity activity;

	public JobPhotoClickListener2(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity) {
		this.activity = paramMerchantSubbranchDetailActivity;
	}

	@Override
	public void onClick(View paramView) {
		// A non-empty value opens MerchantPhotoActivity; a null or empty one opens
		// PhotoSelectActivity. Both carry the same three extras and request code 20, so the result
		// arrives under the same code whichever screen ran.
		if (!TextUtils.isEmpty(MerchantSubbranchDetailActivity.getCityCode(this.activity))) {
			Intent localIntent = new Intent(this.activity, MerchantPhotoActivity.class);
			localIntent.putExtra("merchant_id", MerchantSubbranchDetailActivity.getMerchantId(this.activity));
			localIntent.putExtra("type_merchant", "job");
			localIntent.putExtra("class_name", "MerchantSubbranchDetailActivity");
			this.activity.startActivityForResult(localIntent, 20);
		} else {
			Intent localIntent = new Intent(this.activity, PhotoSelectActivity.class);
			localIntent.putExtra("merchant_id", MerchantSubbranchDetailActivity.getMerchantId(this.activity));
			localIntent.putExtra("type_merchant", "job");
			localIntent.putExtra("class_name", "MerchantSubbranchDetailActivity");
			this.activity.startActivityForResult(localIntent, 20);
		}
	}
}
