/*
 * Cancels its dialog on click, taking the same cancel path as DialogCancelClickListener8, so any
 * cancel listener fires as well as the dismissal.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ChargeCallFragmentActivity;

public class DialogDismissClickListener3 implements View.OnClickListener {

  final ChargeCallFragmentActivity activity;
  final Dialog dialog;

  public DialogDismissClickListener3(ChargeCallFragmentActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.cancel();
  }
}
