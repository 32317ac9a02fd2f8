/*
 * Back control for the change-binding screen. It finishes the activity and then hides the soft
 * keyboard.
 */
package unnamed;

import android.view.View;

import dy.dz.ChangeBindingActivity;
import dy.util.KeyBoardUtil;

/** CLICK LISTENERS **/
public class ChangeBindingBackClickListener implements View.OnClickListener {
    final ChangeBindingActivity activity;
    public ChangeBindingBackClickListener(ChangeBindingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // finish() only schedules the close, so the activity can still be used to hide the
        // keyboard on the next line.
        activity.finish();
        KeyBoardUtil.hideKeyBoard(activity);
    }
}
