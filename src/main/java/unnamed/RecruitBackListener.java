/*
 * Click handler that only asks SimpleReruitActivity to show its delete-confirmation dialog;
 * nothing is sent from this click.
 */
package unnamed;

import android.view.View;

import dy.dz.SimpleReruitActivity;

public class RecruitBackListener implements View.OnClickListener {
    final SimpleReruitActivity activity;
	
    public RecruitBackListener(SimpleReruitActivity activity) {
		super();
		this.activity = activity;
	}

	public void onClick(View v) {
        SimpleReruitActivity.showDeleteDialog(activity);
    }
}
