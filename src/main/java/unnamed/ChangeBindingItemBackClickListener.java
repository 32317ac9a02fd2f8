/*
 * Back control for the change-binding item screen. It finishes the activity and then hides the
 * soft keyboard.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingItemActivity;
import dy.util.KeyBoardUtil;

/** CLICK LISTENERS **/
public class ChangeBindingItemBackClickListener implements View.OnClickListener {
    final ChangeBindingItemActivity activity;
    public ChangeBindingItemBackClickListener(ChangeBindingItemActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() only schedules the close, so the activity can still be used to hide the
        // keyboard right after.
        activity.finish();
        KeyBoardUtil.hideKeyBoard(activity);
    }
}
