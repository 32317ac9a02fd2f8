/*
 * Click listener that closes its dialog with cancel, which, unlike dismiss, also fires any cancel
 * listener set on that dialog.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import dy.job.AcountActivity;

public class CancelListener implements View.OnClickListener
{
    final AcountActivity activity;
    final Dialog dialog;

    public CancelListener(AcountActivity activity,Dialog dialog){
        this.activity=activity;
        this.dialog=dialog;
    }

    public void onClick(View view)
    {
        dialog.cancel();
    }
}
