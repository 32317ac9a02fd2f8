/*
 * Opens the verification screen when the user taps the view this listener is attached to.
 */
package unnamed;

import android.view.View;

import dy.job.LoginActivity;
import dy.job.VerifyActivity;

public class VerifyClickListener
implements View.OnClickListener
{
final LoginActivity activity;

public VerifyClickListener(LoginActivity paramLoginActivity)
{
    this.activity = paramLoginActivity;
}

@Override
public void onClick(View paramView)
{
    VerifyClickListener.this.activity.openActivity(VerifyActivity.class);
}
}
