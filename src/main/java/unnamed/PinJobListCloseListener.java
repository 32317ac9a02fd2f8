/*
 * Closes the store job list screen when its close control is tapped, by finishing the activity
 * passed in.
 */
package unnamed;

import android.view.View;

import dy.job.PinJobListActivity;

public class PinJobListCloseListener implements View.OnClickListener {
    final PinJobListActivity activity;

    public PinJobListCloseListener(PinJobListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
