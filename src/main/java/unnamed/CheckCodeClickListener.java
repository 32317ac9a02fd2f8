/*
 * Opens the check-code login screen when the user taps the view this listener is attached to.
 */
package unnamed;

import android.view.View;

import dy.job.CheckCodeLoginActivity;
import dy.job.LoginActivity;

public class CheckCodeClickListener
implements View.OnClickListener
{
final LoginActivity activity;

public CheckCodeClickListener(LoginActivity paramLoginActivity)
{
	this.activity = paramLoginActivity;
}

@Override
public void onClick(View paramView)
{
	CheckCodeClickListener.this.activity.openActivity(CheckCodeLoginActivity.class);
}
}
