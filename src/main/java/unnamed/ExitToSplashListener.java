/*
 * Exit action of a registration-screen dialog. It pops every activity on the ScreenManager stack
 * except SplashActivity, then dismisses the activity's myDialog, leaving the splash screen as the
 * remaining activity.
 */
package unnamed;

import android.view.View;

import dy.activity.SplashActivity;
import dy.job.RegisterActivity;
import dy.util.ScreenManager;

public class ExitToSplashListener
    implements android.view.View.OnClickListener
{

    final RegisterActivity activity;

    public ExitToSplashListener(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void onClick(View view)
    {
        ScreenManager.getScreenManager().popAllActivityExceptOne(SplashActivity.class);
        activity.myDialog.dismiss();
    }
}
