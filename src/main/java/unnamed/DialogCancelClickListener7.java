/*
 * Click listener that cancels the dialog it was constructed with, so the dialog's cancel callback
 * runs as it is dismissed.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.AcountActivity;

public class DialogCancelClickListener7 implements View.OnClickListener
{
    final AcountActivity activity;
    final Dialog dialog;

    public DialogCancelClickListener7(AcountActivity activity, Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    public void onClick(View paramView)
    {
        this.dialog.cancel();
    }
}
