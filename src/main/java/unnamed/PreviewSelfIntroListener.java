/*
 * Opens ChangeSelfActivity, passing the resume's profile text as "selfIntroduce" and the
 * "previewresumeactivity" marker as "from". It requires the response, its list and resumeInfo
 * itself to be non-null before it does anything.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangeSelfActivity;
import dy.job.PreviewResumeActivity;

public class PreviewSelfIntroListener implements android.view.View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewSelfIntroListener(PreviewResumeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(PreviewResumeActivity.getResumeResp(activity) != null && PreviewResumeActivity.getResumeResp(activity).list != null && PreviewResumeActivity.getResumeResp(activity).list.resumeInfo != null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("from", "previewresumeactivity");
            bundle.putString("selfIntroduce", PreviewResumeActivity.getResumeResp(activity).list.resumeInfo.profile);
            activity.openActivity(ChangeSelfActivity.class, bundle);
        }
    }
}
