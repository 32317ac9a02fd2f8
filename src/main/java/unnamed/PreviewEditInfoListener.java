/*
 * Opens InputPersonalInfoActivity from the resume preview, passing the loaded resumeInfo as a
 * Serializable "resumeInfo" extra. It does nothing until PreviewResumeHandler has stored a
 * response with a non-null list, so taps made before the resume loads are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.InputPersonalInfoActivity;
import dy.job.PreviewResumeActivity;

public class PreviewEditInfoListener implements android.view.View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewEditInfoListener(PreviewResumeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(PreviewResumeActivity.getResumeResp(activity) != null && PreviewResumeActivity.getResumeResp(activity).list != null)
        {
            // The form fills itself from the "resumeInfo" extra, as FirstPreviewEditInfoListener passes it.
            Bundle bundle = new Bundle();
            bundle.putSerializable("resumeInfo", PreviewResumeActivity.getResumeResp(activity).list.resumeInfo);
            activity.openActivity(InputPersonalInfoActivity.class, bundle);
        }
    }
}
