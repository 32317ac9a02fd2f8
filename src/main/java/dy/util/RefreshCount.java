package dy.util;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dy.job.R;

/**
 * 职位刷新的冷却倒计时：计时中显示剩余的“时:分:秒”，刷新按钮不可用；
 * 结束后隐藏倒计时，换回可刷新的图标，按钮恢复可用。
 */
public class RefreshCount extends CountDownTimer {

	private final Context context;
	private final TextView countdownView;
	private final ImageView timeImage;
	private final View refreshButton;

	public RefreshCount(Context context, long millisInFuture, long countDownInterval,
			TextView countdownView, ImageView timeImage, View refreshButton) {
		super(millisInFuture, countDownInterval);
		this.context = context;
		this.countdownView = countdownView;
		this.timeImage = timeImage;
		this.refreshButton = refreshButton;
	}

	@Override
	public void onTick(long millisUntilFinished) {
		long seconds = millisUntilFinished / 1000;
		countdownView.setText(String.format(java.util.Locale.US, "%02d:%02d:%02d",
				seconds / 3600, seconds / 60 % 60, seconds % 60));
		refreshButton.setEnabled(false);
	}

	@Override
	public void onFinish() {
		countdownView.setVisibility(View.GONE);
		timeImage.setImageResource(R.drawable.tw_no_refresh);
		refreshButton.setEnabled(true);
	}
}
