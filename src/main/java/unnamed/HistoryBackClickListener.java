/*
 * Closes the history screen by calling finish on the HistoryActivity it holds.
 */
package unnamed;

import android.view.View;

import dy.job.HistoryActivity;

public class HistoryBackClickListener implements View.OnClickListener {
    final HistoryActivity activity;

    public HistoryBackClickListener(HistoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        activity.finish();
    }
}
