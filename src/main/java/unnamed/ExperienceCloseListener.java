/*
 * Click listener that calls finish on the experience detail activity, closing that screen without
 * storing anything itself.
 */
package unnamed;

import android.view.View;

import dy.job.ExperienceDetailActivity;

public class ExperienceCloseListener implements View.OnClickListener {
    final ExperienceDetailActivity activity;

    public ExperienceCloseListener(ExperienceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
