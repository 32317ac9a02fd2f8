package unnamed;

import android.view.View;

import dy.dz.AddContactActivity;

/**
 * On click, closes AddContactActivity with finish() and sets no result code, unlike a successful
 * save.
 */
public class FinishClickListener2 implements View.OnClickListener {
	final AddContactActivity activity;
	
	public FinishClickListener2(final AddContactActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View view) {
		this.activity.finish();
	}
}
