/*
 * Opens PersonalIntensionActivity with the resumeInfo from FirstPreviewResumeActivity's loaded
 * resume response. The tap is ignored until that response and its list are present.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.FirstPreviewResumeActivity;
import dy.job.PersonalIntensionActivity;

public class OpenIntentionClickListener implements View.OnClickListener {
    final FirstPreviewResumeActivity activity;

    public OpenIntentionClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Guards against a tap before the resume has loaded. A null response or a null list
        // returns without opening anything.
        if (FirstPreviewResumeActivity.getResumeResp(activity) == null || FirstPreviewResumeActivity.getResumeResp(activity).list == null) {
            return;
        } else {
            Bundle bundle = new Bundle();
            // resumeInfo is passed as a Serializable extra under "resumeInfo".
            bundle.putSerializable("resumeInfo", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo);
            activity.openActivity(PersonalIntensionActivity.class, bundle);
            return;
        }
    }
}
