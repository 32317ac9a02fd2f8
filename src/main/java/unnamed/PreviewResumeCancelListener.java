/*
 * Cancel action of the resume preview, with the same effect as its back button: result code 21,
 * then the activity finishes.
 */
package unnamed;

import android.view.View;

import dy.job.PreviewResumeActivity;

public class PreviewResumeCancelListener implements android.view.View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeCancelListener(PreviewResumeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.setResult(21);
        activity.finish();
    }
}
