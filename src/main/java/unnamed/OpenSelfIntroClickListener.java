/*
 * Opens ChangeSelfActivity to edit the self-introduction text from the loaded resume. It passes
 * "previewresumeactivity" as the source and the current profile text. The tap is ignored while the
 * resume response or its list is missing.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.ChangeSelfActivity;
import dy.job.FirstPreviewResumeActivity;

public class OpenSelfIntroClickListener implements View.OnClickListener {
    final FirstPreviewResumeActivity activity;

    public OpenSelfIntroClickListener(FirstPreviewResumeActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view) {
        // Only the response and list are checked. A null resumeInfo would still throw
        // NullPointerException when its profile is read.
        if (FirstPreviewResumeActivity.getResumeResp(activity) == null
                || FirstPreviewResumeActivity.getResumeResp(activity).list == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("from", "previewresumeactivity");
        // A null profile is passed as it is under "selfIntroduce".
        bundle.putString("selfIntroduce", FirstPreviewResumeActivity.getResumeResp(activity).list.resumeInfo.profile);
        activity.openActivity(ChangeSelfActivity.class, bundle);
    }
}
