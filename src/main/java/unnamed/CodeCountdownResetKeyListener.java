/*
 * Resets the send-code button when the delete key reaches this view. Any running countdown is
 * cancelled, and the button is enabled again with its original label and green text.
 */
package unnamed;

import dy.job.R;

import android.view.KeyEvent;
import android.view.View;

import dy.dz.DzCheckPhoneCodeActivity;

public class  CodeCountdownResetKeyListener implements View.OnKeyListener{

	final DzCheckPhoneCodeActivity activity;

	public CodeCountdownResetKeyListener(DzCheckPhoneCodeActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
		// 67 is KeyEvent.KEYCODE_DEL
		if (keyEvent.getKeyCode() == 67) {
			// The timer may be null, so it is cancelled only when one exists.
			if (DzCheckPhoneCodeActivity.getCountDownTimer(activity) != null) {
				DzCheckPhoneCodeActivity.getCountDownTimer(activity).cancel();
			}
			DzCheckPhoneCodeActivity.getSendCodeButton(activity).setEnabled(true);
			DzCheckPhoneCodeActivity.getSendCodeButton(activity).setText("获取验证码");
			DzCheckPhoneCodeActivity.getSendCodeButton(activity).setTextColor(activity.getResources().getColor(R.color.btn_textcolor_sure_green));
		}
		// Returning false leaves the event unconsumed, so the deletion still happens. The reset
		// runs for every event with this key code, press and release alike.
		return false;
	}
}
