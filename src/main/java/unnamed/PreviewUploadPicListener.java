/*
 * Opens ResumeUploadPicActivity from the resume preview with no extras and no check on the loaded
 * response, so it works before the resume has loaded.
 */
package unnamed;

import android.view.View;

import dy.job.PreviewResumeActivity;
import dy.job.ResumeUploadPicActivity;

public class PreviewUploadPicListener implements android.view.View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewUploadPicListener(PreviewResumeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.openActivity(ResumeUploadPicActivity.class);
    }
}
