/*
 * Logs the user out by passing the image loader and cache to Utility.cleanUserData. It then
 * finishes the account activity and dismisses its dialog.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;
import dy.util.Utility;

public class LogoutClickListener implements View.OnClickListener
{
    final AcountActivity activity;

    public LogoutClickListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        Utility.cleanUserData(activity, ((AcountActivity)activity).imageLoader, activity.mCache);
        activity.finish();
        ((AcountActivity)activity).myDialog.dismiss();
    }
}
