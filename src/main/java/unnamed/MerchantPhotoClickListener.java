/*
 * Opens the store photo album for the current merchant, with the same branching as
 * JobPhotoClickListener. A non-empty photo flag leads to MerchantPhotoActivity, otherwise to
 * PhotoSelectActivity, with type_merchant set to "merchant". Both listeners use request code 20,
 * so the request code alone does not tell which album returned a result.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import dy.dz.AddMerchantSubbranchActivity;
import dy.dz.MerchantPhotoActivity;
import dy.job.PhotoSelectActivity;

/**
 门店相册
 */
public class MerchantPhotoClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;

	public MerchantPhotoClickListener(final AddMerchantSubbranchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
        // Null and "" both count as empty here, so an unset photo flag goes to
        // PhotoSelectActivity.
        if (!TextUtils.isEmpty(AddMerchantSubbranchActivity.getPhotoFlag(activity))) {
            final Intent intent = new Intent(activity, MerchantPhotoActivity.class);
            intent.putExtra("merchant_id", AddMerchantSubbranchActivity.getStr_id(activity));
            intent.putExtra("type_merchant", "merchant");
            intent.putExtra("class_name", "AddMerchantSubbranchActivity");
            activity.startActivityForResult(intent, 20);
        } else {
            final Intent intent = new Intent(activity, PhotoSelectActivity.class);
            intent.putExtra("merchant_id", AddMerchantSubbranchActivity.getStr_id(activity));
            intent.putExtra("type_merchant", "merchant");
            intent.putExtra("class_name", "AddMerchantSubbranchActivity");
            activity.startActivityForResult(intent, 20);
        }
	}
}
