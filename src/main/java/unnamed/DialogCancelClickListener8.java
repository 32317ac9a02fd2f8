/*
 * Cancels the dialog it was built with when clicked; cancel() runs any cancel listener on the
 * dialog before dismissing it.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.ChargeCallFragmentActivity;

public class DialogCancelClickListener8 implements View.OnClickListener {

  final ChargeCallFragmentActivity activity;
  final Dialog dialog;

  public DialogCancelClickListener8(ChargeCallFragmentActivity activity, Dialog dialog) {
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override public void onClick(View v) {
    dialog.cancel();
  }
}
