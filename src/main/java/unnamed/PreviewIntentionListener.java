/*
 * Opens PersonalIntensionActivity with the whole loaded resumeInfo as a Serializable "resumeInfo"
 * extra, rather than only its id. It acts only once the stored preview response and its list are
 * both non-null.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import dy.job.PersonalIntensionActivity;
import dy.job.PreviewResumeActivity;

public class PreviewIntentionListener implements android.view.View.OnClickListener {

    final PreviewResumeActivity activity;

    public PreviewIntentionListener(PreviewResumeActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(PreviewResumeActivity.getResumeResp(activity) != null && PreviewResumeActivity.getResumeResp(activity).list != null)
        {
            Bundle bundle = new Bundle();
            bundle.putSerializable("resumeInfo", PreviewResumeActivity.getResumeResp(activity).list.resumeInfo);
            activity.openActivity(PersonalIntensionActivity.class, bundle);
        }
    }
}
