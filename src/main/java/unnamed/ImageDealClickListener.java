/*
 * Click listener that sets the image view to the custom header icon. It then hands the province
 * dialog, the animation controller and both list views to the activity's dealSecond.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;

import dy.dz.MerchantSubbranchDetailActivity;

public class ImageDealClickListener implements View.OnClickListener {
	final MerchantSubbranchDetailActivity activity;
	final ImageView imageView;

	public ImageDealClickListener(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity, ImageView paramImageView) {
		this.activity = paramMerchantSubbranchDetailActivity;
		this.imageView = paramImageView;
	}

	@Override
	public void onClick(View paramView) {
		// Any exception from the icon change or from dealSecond is caught and printed, so the
		// click does not propagate it; the icon may already have changed when dealSecond fails.
		try {
			this.imageView.setImageResource(R.drawable.picker_header_custom_icon);
			this.activity.dealSecond(MerchantSubbranchDetailActivity.getProvinceDialog(this.activity), MerchantSubbranchDetailActivity.getAnimationController(this.activity),
					MerchantSubbranchDetailActivity.getFirstListView(this.activity), MerchantSubbranchDetailActivity.getSecondListView(this.activity));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
