/*
 * Opens the activity's schedule dialog, the same call FirstShiftClickListener makes, with the
 * dialog items, the arguments 23, 3, 0, 0 and a title.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

class ThreeShiftFirstClickListener implements View.OnClickListener {
    final WorkTimeSelectListener listener;
    ThreeShiftFirstClickListener(WorkTimeSelectListener workTimeSelectListener) {
        this.listener = workTimeSelectListener;
    }
    @Override
    public void onClick(View arg0) {
        MoreSelectActivity.showScheduleDialog(this.listener.activity, MoreSelectActivity.getDialogItems(this.listener.activity), 23, 3, 0, 0, "\u65f6\u95f4\u8868");
    }
}
