/*
 * On click it switches the supplied image to another drawable, then hands the activity's city
 * dialog, animation controller and province and city list views to the activity's dealSecond
 * method.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;

import dy.dz.DzRegisterActivity;

public class DealSecondClickListener implements View.OnClickListener {
	final DzRegisterActivity activity;

	final ImageView image;

	public DealSecondClickListener(final DzRegisterActivity registerActivity,
			ImageView imageView) {
		super();
		this.activity = registerActivity;
		this.image = imageView;
	}

	@Override
	public void onClick(View view) {
		image.setImageResource(R.drawable.fxzp_img11);
		activity.dealSecond(DzRegisterActivity.getCityDialog(activity), DzRegisterActivity.getAnimationController(activity), DzRegisterActivity.getProvinceListView(activity),
				DzRegisterActivity.getCityListView(activity));
	}
}
