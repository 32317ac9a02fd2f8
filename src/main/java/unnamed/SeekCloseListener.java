/*
 * Closes the seek screen when its back control is clicked, finishing the activity without passing
 * a result back.
 */
package unnamed;

import android.view.View;

import dy.job.SeekActivity;

/**
 * 返回键事件
 */
public class SeekCloseListener implements View.OnClickListener {
	private final SeekActivity activity;
	
	public SeekCloseListener(final SeekActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
