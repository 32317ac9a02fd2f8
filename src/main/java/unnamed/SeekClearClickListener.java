/*
 * Clears the seek screen's search box and hides its clear button.
 */
package unnamed;

import android.view.View;

import dy.job.SeekActivity;

/**
 * 删除输入框内容
 */
public class SeekClearClickListener implements View.OnClickListener {
	private final SeekActivity activity;
	
	public SeekClearClickListener(final SeekActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		SeekActivity.getSearchEditText(activity).setText("");
		// Runs after setText, because clearing the text fires SeekTextWatcher, which makes the
		// button visible again.
		SeekActivity.getClearButton(activity).setVisibility(View.GONE);
	}
}
