/*
 * Handles the withdrawal reply. On success it relabels the submit button "返回", so
 * SaveToBankSubmitClickListener finishes the screen on the next tap. It also hides the wallet row
 * and card container and shows the balance view. On failure the form stays as it is and the
 * server's error is shown as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BaseBean;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

public class WithdrawApplyHandler extends Handler {
	
	private final SaveToBankActivity activity;
	
	public WithdrawApplyHandler(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		BaseBean bean = (BaseBean) msg.obj;
		if (bean.success == 1) {
			MentionUtil.showToast(activity, "申请成功");
			SaveToBankActivity.getSubmitButton(activity).setText("返回");
			SaveToBankActivity.getWalletRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getCardContainer(activity).setVisibility(View.GONE);
			SaveToBankActivity.getBalanceView(activity).setVisibility(View.VISIBLE);
		} else {
			MentionUtil.showToast(activity, bean.error);
		}
	}

}
