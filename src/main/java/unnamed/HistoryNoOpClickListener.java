/*
 * Accepts taps on a history-screen view and does nothing with them, so the tap is consumed.
 */
package unnamed;

import android.view.View;

import dy.job.HistoryActivity;

public class HistoryNoOpClickListener implements View.OnClickListener {
    final HistoryActivity activity;

    public HistoryNoOpClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
    }
}
