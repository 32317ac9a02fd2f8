/*
 * Click handler that calls finish() on the activity passed to its constructor, ending that screen.
 */
package unnamed;

import android.view.View;

import dy.job.PersonalInfoActivity;

public class FinishActivityListener implements View.OnClickListener {
    final PersonalInfoActivity activity;

    public FinishActivityListener(PersonalInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Nothing on the resume is saved before the screen closes.
        this.activity.finish();
    }
}
