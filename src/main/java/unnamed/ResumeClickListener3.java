/*
 * Picks a resume screen from the saved "isResumeSaved" preference when clicked, then closes the
 * activity's dialog.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.JobListActivity;
import dy.util.SharedPreferenceUtil;

public class ResumeClickListener3 implements View.OnClickListener {
    final JobListActivity activity;

    public ResumeClickListener3(JobListActivity joblist) {
        this.activity = joblist;

    }

    @Override
    public void onClick(View v) {
        JobListActivity.setPendingArea(activity, SharedPreferenceUtil.getInfoString(activity, "isResumeSaved"));
        Log.i("TAG", "==================" + JobListActivity.getPendingArea(activity));

        // "0" opens InputPersonalInfoActivity; any other value opens
        // InputPersonalInfoFromHomeActivity with request code 20.
        if (JobListActivity.getPendingArea(activity).equals("0")) {
            activity.openActivity(InputPersonalInfoActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("resumeid", JobListActivity.getJobListResp(activity).resume_id);
            bundle.putString("from", "resumeList");
            activity.openActivity(InputPersonalInfoFromHomeActivity.class, 20);

        }

        // Reached on both branches, after the new screen has been requested.
        activity.myDialog.dismiss();
    }

}
