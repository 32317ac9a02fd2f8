/*
 * Cancel button of the complete-your-resume dialog, which dismisses the dialog stored on the
 * activity and does nothing else.
 */
package unnamed;

import android.view.View;

class ResumeDialogDismissListener implements View.OnClickListener {
    final FastWorkResponseHandler handler;

    ResumeDialogDismissListener(FastWorkResponseHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View v) {
        handler.activity.myDialogV2.dismiss();
    }
}
