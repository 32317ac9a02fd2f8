/*
 * On click, runs the change-binding item screen's verify step through
 * ChangeBindingItemActivity.runVerify.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingItemActivity;

public class ChangeBindingItemCodeClickListener implements View.OnClickListener {
    final ChangeBindingItemActivity activity;
    public ChangeBindingItemCodeClickListener(ChangeBindingItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        ChangeBindingItemActivity.runVerify(activity);
    }
}
