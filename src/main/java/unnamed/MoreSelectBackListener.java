/*
 * Back button handler for the more-select screen; a click finishes the activity without setting a
 * result.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

public class MoreSelectBackListener implements View.OnClickListener {
    final MoreSelectActivity activity;

    public MoreSelectBackListener(MoreSelectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
