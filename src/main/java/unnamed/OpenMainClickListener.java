/*
 * Starts MainActivity from the first resume preview screen with a plain intent. The preview screen
 * is not finished.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.MainActivity;

public class OpenMainClickListener implements View.OnClickListener {
    final FirstPreviewResumeActivity activity;

    public OpenMainClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    /**
     * No flags or extras are added, so MainActivity opens as a new instance on top of the current
     * task.
     */
    public void onClick(View view) {
        Intent i = new Intent(activity, MainActivity.class);
        activity.startActivity(i);
    }
}
