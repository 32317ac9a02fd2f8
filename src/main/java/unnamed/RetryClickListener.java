/*
 * On a tap, calls refreshView on the posted positions view it holds, so the retry reruns that
 * view's own loading.
 */
package unnamed;

import android.view.View;

import dy.view.PostPositionView;

/**
 * The retry link of the posted list: requests the list again.
 */
public class RetryClickListener implements View.OnClickListener {

	final PostPositionView postView;

	public RetryClickListener(PostPositionView postView) {
		this.postView = postView;
	}

	@Override
	public void onClick(View v) {
		postView.refreshView();
	}
}
