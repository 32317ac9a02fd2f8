/*
 * Cancels the dialog passed in at construction when the attached view is clicked. Cancelling also
 * runs any cancel listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.WaitWorkActivity;

public class DialogCancelListener8
  implements View.OnClickListener
{
  final WaitWorkActivity activity;
  final Dialog dialog;
  
  public DialogCancelListener8(WaitWorkActivity paramWaitWorkActivity, Dialog paramDialog)
  {
    this.activity = paramWaitWorkActivity;
    this.dialog = paramDialog;
  }
  
  public void onClick(View paramView)
  {
    this.dialog.cancel();
  }
}
