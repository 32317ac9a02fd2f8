/*
 * Click listener that closes the dialog it was built with by dismissing it, leaving all account
 * data unchanged.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.AcountActivity;

public class CancelDialogClickListener5 implements View.OnClickListener
{
    final AcountActivity activity;
    final Dialog dialog;

    public CancelDialogClickListener5(AcountActivity activity,Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    public void onClick(View view){
        dialog.dismiss();
    }
}
