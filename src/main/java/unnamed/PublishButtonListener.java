/*
 * Starts DzMoreMerchantActivity from the posted positions view. The view's own context both builds
 * the intent and starts it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.dz.DzMoreMerchantActivity;
import dy.view.PostPositionView;

/**
 * "Publish a new position" on the empty posted list: starts the publishing flow.
 */
public class PublishButtonListener implements View.OnClickListener {

	final PostPositionView postView;

	public PublishButtonListener(PostPositionView postView) {
		this.postView = postView;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(PostPositionView.getContext(postView), DzMoreMerchantActivity.class);
		PostPositionView.getContext(postView).startActivity(intent);
	}
}
