/*
 * Opens EducationListActivity for the previewed resume, passing "from" as "previewresumeactivity"
 * and the resume_id as "resumeid". Like the other preview listeners, it does nothing until
 * PreviewResumeHandler has stored a response with a non-null list.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.EducationListActivity;
import dy.job.PreviewResumeActivity;

public class PreviewEducationListener implements android.view.View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewEducationListener(PreviewResumeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(PreviewResumeActivity.getResumeResp(activity) != null && PreviewResumeActivity.getResumeResp(activity).list != null)
        {
            Bundle bundle = new Bundle();
            bundle.putString("from", "previewresumeactivity");
            bundle.putString("resumeid", PreviewResumeActivity.getResumeResp(activity).list.resumeInfo.resume_id);
            activity.openActivity(EducationListActivity.class, bundle);
        }
    }
}
