/*
 * Shows a special-channel toast on a click only while the activity's loading flag is true, which
 * FavoriteStateHandler sets when its reply has success 1; otherwise the click does nothing.
 */
package unnamed;

import android.view.View;

import dy.job.JobDetailActivityNewFrist;
import dy.util.MentionUtil;

public class SpecialChannelClickListener implements View.OnClickListener {
    final JobDetailActivityNewFrist activity;

    public SpecialChannelClickListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (JobDetailActivityNewFrist.isLoading(activity)) {
            MentionUtil.showToast(activity, "这是特殊通道");
        }
    }
}
