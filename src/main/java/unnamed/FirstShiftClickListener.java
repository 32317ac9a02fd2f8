/*
 * Opens the activity's schedule dialog with the activity's dialog items, the fixed arguments 23,
 * 3, 0, 0 and a title, whenever its row is clicked.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

class FirstShiftClickListener implements View.OnClickListener {
    final WorkTimeSelectListener listener;
    FirstShiftClickListener(WorkTimeSelectListener workTimeSelectListener) {
        this.listener = workTimeSelectListener;
    }
    @Override
    public void onClick(View arg0) {
        MoreSelectActivity.showScheduleDialog(this.listener.activity, MoreSelectActivity.getDialogItems(this.listener.activity), 23, 3, 0, 0, "\u65f6\u95f4\u8868");
    }
}
