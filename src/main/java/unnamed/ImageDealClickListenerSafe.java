/*
 * Works like ImageDealClickListener but passes the city dialog to dealSecond and catches nothing.
 * An exception from setImageResource or dealSecond goes back to the caller.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;

import dy.dz.MerchantSubbranchDetailActivity;

public class ImageDealClickListenerSafe implements View.OnClickListener {
	final MerchantSubbranchDetailActivity activity;
	final ImageView imageView;

	public ImageDealClickListenerSafe(MerchantSubbranchDetailActivity paramMerchantSubbranchDetailActivity, ImageView paramImageView) {
		this.activity = paramMerchantSubbranchDetailActivity;
		this.imageView = paramImageView;
	}

	@Override
	public void onClick(View paramView) {
		this.imageView.setImageResource(R.drawable.picker_header_custom_icon);
		// The dialog, controller and both list views are all read from the activity when the click
		// happens.
		this.activity.dealSecond(MerchantSubbranchDetailActivity.getCityDialog(this.activity), MerchantSubbranchDetailActivity.getAnimationController(this.activity),
				MerchantSubbranchDetailActivity.getFirstListView(this.activity), MerchantSubbranchDetailActivity.getSecondListView(this.activity));
	}
}
