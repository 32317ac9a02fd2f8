/*
 * On any delete-key event it cancels the SMS countdown if one exists. It then restores the
 * send-code button to enabled, with its original label and white text.
 */
package unnamed;

import dy.job.R;

import android.view.KeyEvent;
import android.view.View;

import dy.dz.RegisterNewActivity;

public class RegisterCodeKeyListener implements View.OnKeyListener
{
	final RegisterNewActivity activity;
	public RegisterCodeKeyListener(RegisterNewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event)
	{
		// This reads the event's key code and ignores the action, so both the press and the
		// release of delete run this block.
		if (event.getKeyCode() == KeyEvent.KEYCODE_DEL)
		{
			// The timer may be null before any code has been requested, hence the check.
			if (RegisterNewActivity.getCountDownTimer(activity) != null)
			{
				RegisterNewActivity.getCountDownTimer(activity).cancel();
			}
			// 验证码获取按钮恢复可点击
			RegisterNewActivity.getSendCodeButton(activity).setEnabled(true);
			RegisterNewActivity.getSendCodeButton(activity).setText("获取验证码");
			RegisterNewActivity.getSendCodeButton(activity).setTextColor(activity.getResources().getColor(R.color.cell_white));
		}
		// Returning false leaves the key unconsumed, so the delete still edits the field's text.
		return false;
	}
}
