/*
 * Closes each filter popup that exists when the bound view is touched, and clears the checked flag
 * paired with each one, so the tab toggles that read those flags start again from closed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import dy.job.JobListActivity;

public class DismissPopupsTouchListener implements View.OnTouchListener {
    final JobListActivity activity;

    public DismissPopupsTouchListener(JobListActivity job_list2Activity) {
        this.activity = job_list2Activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent arg1) {

        // Null checks allow touches before a popup has been created; the sort popup is paired with
        // the area checked flag.
        if (JobListActivity.getSortPopup(activity) != null) {
            JobListActivity.getSortPopup(activity).dismiss();
            JobListActivity.setAreaCheckedFlag(activity, false);
        }
        if (JobListActivity.getPositionPopup(activity) != null) {
            JobListActivity.getPositionPopup(activity).dismiss();
            JobListActivity.setPositionChecked(activity, false);
        }
        if (JobListActivity.getAreaPopup(activity) != null) {
            JobListActivity.getAreaPopup(activity).dismiss();
            JobListActivity.setDistrictChecked(activity, false);
        }


        // Returning true consumes the touch, so it is not passed on to the view's own touch
        // handling.
        return true;
    }
}
