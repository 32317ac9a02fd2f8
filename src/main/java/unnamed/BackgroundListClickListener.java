/*
 * Click listener that opens the user background list screen through the activity's openActivity
 * helper, passing the code 8 along with it.
 */
package unnamed;

import android.view.View;

import dy.job.AcountActivity;
import dy.job.UserBackgroundListActtivity;

public class BackgroundListClickListener implements View.OnClickListener
{
    final AcountActivity activity;
    public BackgroundListClickListener(AcountActivity activity){
        this.activity=activity;
    }

    public void onClick(View view)
    {
        activity.openActivity(UserBackgroundListActtivity.class, 8);
    }
}
