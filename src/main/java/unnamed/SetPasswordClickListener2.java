/*
 * Opens SetUPUserPasswordActivity from the account activity when the attached view is tapped. The
 * account screen is not finished here, so it stays beneath the new screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import dy.job.AcountActivity;
import dy.job.SetUPUserPasswordActivity;

public class SetPasswordClickListener2 implements View.OnClickListener
{
    final AcountActivity activity;

    public SetPasswordClickListener2(AcountActivity activity){
        this.activity=activity;
    }

    /**
     * Starts the password screen with no extras and no request code.
     */
    public void onClick(View view)
    {
        Intent localIntent = new Intent(activity, SetUPUserPasswordActivity.class);
        activity.startActivity(localIntent);
    }
}
