/*
 * Click listener that starts HistoryActivity from the given activity. The current screen is not
 * finished, so it stays in the back stack beneath the history screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.HistoryActivity;
import dy.job.OneKeyJobSearchActivity;

// 显示历史
public class HistoryClickListener implements View.OnClickListener {
    final OneKeyJobSearchActivity activity;

    public HistoryClickListener(OneKeyJobSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent=new Intent(activity, HistoryActivity.class);
        activity.startActivity(intent);
    }
}
