/*
 * Receives the history list response on the Handler's thread and stores it on the HistoryActivity.
 * It then switches the screen between the list and the root layout. A successful response with a
 * list installs a new HistoryItemAdapter and hides the root layout. A successful response with no
 * list, or a failed one, shows the root layout and hides the list. A failure also shows the error
 * text in a toast.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.HistoryResp;
import dy.job.HistoryActivity;
import dy.util.MentionUtil;

public class HistoryResponseHandler extends Handler {
    final HistoryActivity activity;

    public HistoryResponseHandler(HistoryActivity activity) {
        super();
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        // The response is stored before any check, so the activity keeps the latest reply even
        // when it is a failure. A msg.obj that is not a HistoryResp throws ClassCastException
        // here.
        HistoryActivity.setHistoryResp(activity, (HistoryResp) msg.obj);
        if (HistoryActivity.getHistoryResp(activity).success == 1) {
            // A success with a null list is handled the same way as a failure on screen, but no
            // toast is shown.
            if (HistoryActivity.getHistoryResp(activity).list != null) {
                // Each reply replaces the adapter entirely. The rows use the
                // item_interview_history layout.
                HistoryActivity.setAdapter(activity, new HistoryItemAdapter(activity, activity, R.layout.item_interview_history, HistoryActivity.getHistoryResp(activity).list));
                HistoryActivity.getListView(activity).setAdapter(HistoryActivity.getAdapter(activity));
                HistoryActivity.getRootLayout(activity).setVisibility(View.GONE);
            } else {
                HistoryActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
                HistoryActivity.getListView(activity).setVisibility(View.GONE);
            }
        } else {
            HistoryActivity.getRootLayout(activity).setVisibility(View.VISIBLE);
            HistoryActivity.getListView(activity).setVisibility(View.GONE);
            MentionUtil.showToast(activity, HistoryActivity.getHistoryResp(activity).error);
        }
    }
}
