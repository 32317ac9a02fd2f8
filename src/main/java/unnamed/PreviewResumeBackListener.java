/*
 * Back button of the resume preview. It returns result code 21 to the caller and then finishes;
 * setResult must come before finish for the code to be delivered.
 */
package unnamed;

import android.view.View;

import dy.job.PreviewResumeActivity;

public class PreviewResumeBackListener implements android.view.View.OnClickListener {
    final PreviewResumeActivity activity;

    public PreviewResumeBackListener(PreviewResumeActivity activity)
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
