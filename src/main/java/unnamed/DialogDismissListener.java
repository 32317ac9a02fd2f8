/*
 * Click handler that closes its dialog with dismiss. Unlike cancel, dismiss does not run the
 * dialog's cancel listener, only its dismiss listener.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class DialogDismissListener
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final Dialog dialog;

  public DialogDismissListener(MoreSelectActivity paramMoreSelectActivity, Dialog paramDialog)
  {
    this.activity = paramMoreSelectActivity;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.dismiss();
  }
}
