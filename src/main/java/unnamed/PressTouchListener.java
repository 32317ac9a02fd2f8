/*
 * Pauses the activity's auto scroll while a finger is down or moving on the view, and resumes it
 * on release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.JobDetailActivityNewFrist;

public class PressTouchListener implements View.OnTouchListener {
    final JobDetailActivityNewFrist activity;

    public PressTouchListener(JobDetailActivityNewFrist activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                JobDetailActivityNewFrist.pauseAutoScroll(activity);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                JobDetailActivityNewFrist.resumeAutoScroll(activity);
                break;
        }
        // Returning false leaves the event unconsumed, so the view's own touch and click handling
        // still run.
        return false;
    }
}
