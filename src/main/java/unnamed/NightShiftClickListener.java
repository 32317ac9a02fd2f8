/*
 * Opens the activity's duration dialog with the activity's dialog items, the fixed arguments 23,
 * 3, 0, 0 and a title. WorkTimeSelectListener attaches it to the first row.
 */
package unnamed;

import android.view.View;

import dy.dz.MoreSelectActivity;

class NightShiftClickListener implements View.OnClickListener {
    final WorkTimeSelectListener listener;
    NightShiftClickListener(WorkTimeSelectListener workTimeSelectListener) {
        this.listener = workTimeSelectListener;
    }
    @Override
    public void onClick(View arg0) {
        MoreSelectActivity.showDurationDialog(this.listener.activity, MoreSelectActivity.getDialogItems(this.listener.activity), 23, 3, 0, 0, "\u65f6\u95f4\u8868");
    }
}
