/*
 * Closes the binding screen on click by finishing the activity it was built with, without setting
 * any result.
 */
package unnamed;

import android.view.View;

import dy.dz.BindingActivity;

public class BindingCloseClickListener implements View.OnClickListener {
    final BindingActivity activity;
    public BindingCloseClickListener (BindingActivity parent) {
        this.activity = parent;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
