/*
 * Consumes every long press by returning true, so the view performs no further long-click
 * handling.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalityTraitActivity;

public class NoopLongClickListener implements View.OnLongClickListener {
	final PersonalityTraitActivity activity;
	public NoopLongClickListener(PersonalityTraitActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public boolean onLongClick(View v) {
		return true;
	}
}
