/*
 * Handles the wallet reply and stores it on SaveToBankActivity, where
 * SaveToBankSubmitClickListener later reads free_money as the withdrawal limit. On success it
 * shows that balance both as the prefilled amount and in the "可用余额" label in yuan; on failure it
 * shows the server's error.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.MyWalletResp;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

public class WalletLoadHandler extends Handler {
	
	private final SaveToBankActivity activity;
	
	public WalletLoadHandler(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void handleMessage(Message msg) {
		SaveToBankActivity.setWalletInfo(activity, (MyWalletResp) msg.obj);
		if (SaveToBankActivity.getWalletInfo(activity).success == 1) {
			SaveToBankActivity.getWithdrawAmountView(activity).setText(SaveToBankActivity.getWalletInfo(activity).list.free_money + "");
			SaveToBankActivity.getAvailableView(activity).setText("可用余额:" + SaveToBankActivity.getWalletInfo(activity).list.free_money + "元");
		} else {
			MentionUtil.showToast(activity, SaveToBankActivity.getWalletInfo(activity).error);
		}
	}

}
