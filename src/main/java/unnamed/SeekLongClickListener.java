/*
 * Long-press handler for suggestion rows that only returns true, marking the press as consumed so
 * the view runs no default long-click handling.
 */
package unnamed;

import android.view.View;

import dy.job.SeekActivity;

/**
 * 联想列表项长按事件
 */
public class SeekLongClickListener implements View.OnLongClickListener {
	private final SeekActivity activity;
	
	public SeekLongClickListener(final SeekActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
