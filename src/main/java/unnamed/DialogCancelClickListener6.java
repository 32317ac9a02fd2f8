/*
 * Click handler that cancels the given dialog. Unlike dismiss, cancel also runs any cancel
 * listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.dz.MoreSelectActivity;

public class DialogCancelClickListener6
  implements View.OnClickListener
{
  final MoreSelectActivity activity;
  final Dialog dialog;

  public DialogCancelClickListener6(MoreSelectActivity paramMoreSelectActivity, Dialog paramDialog)
  {
    this.activity = paramMoreSelectActivity;
    this.dialog = paramDialog;
  }

  @Override
  public void onClick(View paramView)
  {
    this.dialog.cancel();
  }
}
