/*
 * Click handler for choosing a business circle. It switches the given ImageView to the cancel_bt
 * drawable, then passes dialog3 and the shared news-detail container, pop layout and pop list to
 * dealSecond.
 */
package unnamed;

import dy.job.R;

import android.view.View;
import android.widget.ImageView;

import dy.dz.AddMerchantSubbranchActivity;

/**
 选择商圈
 */
public class ToggleThirdPanelClickListener implements View.OnClickListener {
	final AddMerchantSubbranchActivity activity;
	final ImageView imageView;

	public ToggleThirdPanelClickListener(final AddMerchantSubbranchActivity activity, final ImageView imageView) {
		this.activity = activity;
		this.imageView = imageView;
	}

	@Override
	public void onClick(final View v) {
		imageView.setImageResource(R.drawable.cancel_bt);
        // Only the dialog argument differs from the city toggle; the panels and the flag that the
        // back-key listeners read are shared.
        activity.dealSecond(AddMerchantSubbranchActivity.getDialog3(activity), AddMerchantSubbranchActivity.getMFl_news_detail(activity), AddMerchantSubbranchActivity.getMFl_pop_layout(activity), AddMerchantSubbranchActivity.getLv_pop_place(activity));
	}

}
