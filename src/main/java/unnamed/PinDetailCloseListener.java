/*
 * Closes the fair detail screen when its close control is tapped, by finishing the activity passed
 * in.
 */
package unnamed;

import android.view.View;

import dy.job.PinDetailActivity;

public class PinDetailCloseListener implements View.OnClickListener {
    final PinDetailActivity activity;

    public PinDetailCloseListener(PinDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
