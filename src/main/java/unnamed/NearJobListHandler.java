/*
 * Handles the nearby-job list response, which arrives as a JobListResp in msg.obj. On success it
 * shows the list view, hides the empty layout, writes the number of returned jobs into the tip,
 * and installs a new NearJobListAdapter over the response list. On failure it hides the list,
 * shows the empty layout and toasts the error.
 */
package unnamed;

import dy.job.R;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.JobListResp;
import dy.dz.NearJobListNewActivity;
import dy.util.MentionUtil;

public class NearJobListHandler extends Handler {
    private final NearJobListNewActivity activity;

    public NearJobListHandler(NearJobListNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {

        JobListResp jobListResp = (JobListResp) msg.obj;
        if (jobListResp.success == 1) {
            NearJobListNewActivity.getListView(activity).setVisibility(View.VISIBLE);
            NearJobListNewActivity.getEmptyLayout(activity).setVisibility(View.GONE);
            // The tip counts only this response's list, so 12 items produce a tip containing 12.
            int number = jobListResp.list.size();
            NearJobListNewActivity.getTipView(activity).setText("您目前只能看到附近" + number + "家");
            // A new adapter is built for every successful response and stored on the activity
            // before it is set on the list view, so getAdapter returns this one.
            NearJobListNewActivity.setAdapter(activity, new NearJobListAdapter(activity,
                    NearJobListNewActivity.getContext(activity), R.layout.item_near_job, jobListResp.list));
            NearJobListNewActivity.getListView(activity).setAdapter(NearJobListNewActivity.getAdapter(activity));

        } else {
            NearJobListNewActivity.getListView(activity).setVisibility(View.GONE);
            NearJobListNewActivity.getEmptyLayout(activity).setVisibility(View.VISIBLE);
            MentionUtil.showToast(activity, jobListResp.error);
        }

    }
}
