package unnamed;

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
        // Taps do nothing until a response with a non-null list has been stored.
        if(PreviewResumeActivity.getResumeResp(activity) != null && PreviewResumeActivity.getResumeResp(activity).list != null)
        {
            activity.openActivity(InputPersonalInfoActivity.class);
        }
    }
}
