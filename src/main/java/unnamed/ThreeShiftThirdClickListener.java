/*
 * Opens the activity's break-hours dialog with the activity's dialog items, the fixed arguments
 * 23, 3, 0, 0 and a title. WorkTimeSelectListener attaches it to the third row.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

class ThreeShiftThirdClickListener implements View.OnClickListener {
    final WorkTimeSelectListener listener;
    ThreeShiftThirdClickListener(WorkTimeSelectListener workTimeSelectListener) {
        this.listener = workTimeSelectListener;
    }
    @Override
    public void onClick(View arg0) {
        MoreSelectActivity.showBreakHoursDialog(this.listener.activity, MoreSelectActivity.getDialogItems(this.listener.activity), 23, 3, 0, 0, "\u65f6\u95f4\u8868");
    }
}
