/*
 * On click, runs ChangeBindingActivity.runVerify. All of the verify work happens in that method.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingActivity;

public class ChangeBindingSubmitClickListener implements View.OnClickListener {
    final ChangeBindingActivity activity;
    public ChangeBindingSubmitClickListener(ChangeBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangeBindingActivity.runVerify(activity);
    }
}
