/*
 * Keeps the registration agreement checkbox image and the activity's agreed flag in step. Checking
 * sets the on drawable and a true flag, and unchecking sets the off drawable and a false flag.
 * RegisterSubmitClickListener reads this flag before it sends the code for checking.
 */
package unnamed;

import dy.job.R;

import android.widget.CompoundButton;

import dy.dz.RegisterNewActivity;

public class RegisterAgreementCheckListener implements CompoundButton.OnCheckedChangeListener
{
	final RegisterNewActivity activity;
	public RegisterAgreementCheckListener(RegisterNewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked)
	{
		if (!isChecked)
		{
			RegisterNewActivity.getAgreeBox(activity).setButtonDrawable(R.drawable.check_box_off);
			RegisterNewActivity.setAgreed(activity,false);
		}
		else
		{
			RegisterNewActivity.getAgreeBox(activity).setButtonDrawable(R.drawable.check_box_on);
			RegisterNewActivity.setAgreed(activity,true);
		}
	}
}
