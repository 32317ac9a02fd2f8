/*
 * Handles the resume prompt's button. It reads the isResumeSaved preference into the activity's
 * temp string. When that equals "0" it opens InputPersonalInfoActivity; otherwise it opens
 * InputPersonalInfoFromHomeActivity with the argument 20. Then it dismisses the activity's dialog.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.InputPersonalInfoFromHomeActivity;
import dy.job.JobDetailActivityNewSecond;
import dy.util.SharedPreferenceUtil;

public class ResumeInfoClickListener implements View.OnClickListener{
    final JobDetailActivityNewSecond activity;
    public ResumeInfoClickListener(JobDetailActivityNewSecond activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        JobDetailActivityNewSecond.setTempString(activity, SharedPreferenceUtil.getInfoString(activity, "isResumeSaved"));
        // Any stored value other than "0" takes the second branch.
        if (JobDetailActivityNewSecond.getTempString(activity).equals("0")) {
            activity.openActivity(InputPersonalInfoActivity.class);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("resumeid", JobDetailActivityNewSecond.getJobDetail(activity).resume_id);
            bundle.putString("from", "resumeList");
            activity.openActivity(InputPersonalInfoFromHomeActivity.class, 20);
        }
        // The dialog is dismissed after either branch has opened its screen.
        activity.myDialog.dismiss();
    }
}
