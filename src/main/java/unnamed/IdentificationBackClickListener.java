/*
 * Closes the identification screen by calling finish on the IdentificationIDActivity it holds.
 */
package unnamed;

import android.view.View;

import dy.job.IdentificationIDActivity;

public class IdentificationBackClickListener implements View.OnClickListener {
    final IdentificationIDActivity activity;

    public IdentificationBackClickListener(IdentificationIDActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
