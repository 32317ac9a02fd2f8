/*
 * Calls the detail activity's pauseStatic while a finger is down or moving on the view, and
 * resumeStatic on release or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.JobDetailActivityNewSecond;

public class ScrollTouchListener2 implements View.OnTouchListener {
    final JobDetailActivityNewSecond activity;

    public ScrollTouchListener2(JobDetailActivityNewSecond activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_DOWN:
                JobDetailActivityNewSecond.pauseStatic(activity);
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                JobDetailActivityNewSecond.resumeStatic(activity);
                break;
            default:
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles its own scrolling
        // and clicks.
        return false;
    }
}
