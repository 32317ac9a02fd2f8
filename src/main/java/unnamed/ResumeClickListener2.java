/*
 * Handles a tap in the resume dialog and then dismisses myDialog. It stores the isResumeSaved
 * preference on the activity via setShareTitle. A value of "0" opens InputPersonalInfoActivity;
 * any other value opens InputPersonalInfoFromHomeActivity with 20 as the second argument.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.JobDetailActivityNewFrist;
import dy.util.SharedPreferenceUtil;

public class ResumeClickListener2 implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public ResumeClickListener2(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        JobDetailActivityNewFrist.setShareTitle(activity, SharedPreferenceUtil.getInfoString(activity, "isResumeSaved"));
        // equals is called on the stored preference value, so a null value throws here before the
        // dialog is dismissed.
        if (JobDetailActivityNewFrist.getShareTitle(activity).equals("0")) {
            activity.openActivity(InputPersonalInfoActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("resumeid", JobDetailActivityNewFrist.getJobDetail(activity).resume_id);
            bundle.putString("from", "resumeList");
            activity.openActivity(InputPersonalInfoFromHomeActivity.class,
                    20);
        }
        ((JobDetailActivityNewFrist) activity).myDialog.dismiss();
    }
}
