/*
 * Opens the activity's work-hours dialog with the activity's dialog items, the fixed arguments 23,
 * 3, 0, 0 and a title. WorkTimeSelectListener attaches it to the second row.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

class SecondShiftClickListener implements View.OnClickListener {
    final WorkTimeSelectListener listener;
    SecondShiftClickListener(WorkTimeSelectListener workTimeSelectListener) {
        this.listener = workTimeSelectListener;
    }
    @Override
    public void onClick(View arg0) {
        MoreSelectActivity.showWorkHoursDialog(this.listener.activity, MoreSelectActivity.getDialogItems(this.listener.activity), 23, 3, 0, 0, "\u65f6\u95f4\u8868");
    }
}
