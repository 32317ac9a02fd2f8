/*
 * Drives the SMS-code button from a CountDownTimer: each tick disables the button, switches it to
 * the "inverse" style and shows whole seconds left. Finishing re-enables it in the "default"
 * style; callers construct it and call start.
 */
package dy.util;

import android.content.Context;
import android.os.CountDownTimer;

import com.beardedhen.androidbootstrap.BootstrapButton;

/**
 * 短信验证码的倒计时：计时中按钮不可用并显示剩余秒数，结束后恢复为“获取验证码”。
 */
public class BootrapCount extends CountDownTimer {

	private final Context context;
	private final BootstrapButton button;

	public BootrapCount(Context context, long millisInFuture, long countDownInterval,
			BootstrapButton button) {
		super(millisInFuture, countDownInterval);
		this.context = context;
		this.button = button;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		button.setEnabled(false);
		button.setBootstrapType("inverse");
		// Integer division truncates, so 59500 ms left shows 59.
		button.setText(millisUntilFinished / 1000 + "秒后重新获取");
	}

	@Override
	public void onFinish() {
		button.setEnabled(true);
		button.setBootstrapType("default");
		button.setText("获取验证码");
	}
}
