/*
 * Finishes the favorites list activity on click, so the previous screen on the back stack returns.
 */
package unnamed;

import android.view.View;

import dy.dz.FavoriteListActtivity;

public class FavoriteBackClickListener implements View.OnClickListener {
	final FavoriteListActtivity activity;

	public FavoriteBackClickListener(final FavoriteListActtivity listActivity) {
		super();
		this.activity = listActivity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}
