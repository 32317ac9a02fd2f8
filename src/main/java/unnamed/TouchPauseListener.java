/*
 * Pauses banner auto-play while a finger is down or moving on the view, and resumes it on release
 * or cancel.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.MerchantDetailActivityNew;

public class TouchPauseListener implements View.OnTouchListener {
    
    final MerchantDetailActivityNew activity;
    
    
    public TouchPauseListener(final MerchantDetailActivityNew man) {
        this.activity = man;
    }
    
    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        final int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                MerchantDetailActivityNew.pauseAutoScroll(activity);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                MerchantDetailActivityNew.resumeAutoScroll(activity);
                break;
        }
        // Returning false leaves the event unconsumed, so the view still handles the swipe itself;
        // other actions are ignored.
        return false;
    }
}
