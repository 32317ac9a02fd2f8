/*
 * Reopens the activity's other-content dialog on each click of the fourth row.
 * WorkTimeSelectListener attaches it there after opening that dialog once.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

class OtherWorkHintListener implements View.OnClickListener {
    final WorkTimeSelectListener listener;
    OtherWorkHintListener(WorkTimeSelectListener workTimeSelectListener) {
        this.listener = workTimeSelectListener;
    }
    @Override
    public void onClick(View arg0) {
        MoreSelectActivity.openOtherContentDialog(this.listener.activity);
    }

}
