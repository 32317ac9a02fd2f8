/*
 * Handles a tap on the bank-card picker of SaveToBankActivity. When the activity's cached
 * bank-card response succeeded and has a list, the saved card details are passed to
 * SelectBankActivity for editing. Otherwise the same getBankCard request is posted again with the
 * activity's shared map and handler.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.BankCardResp;
import dy.controller.CommonController;
import dy.job.SaveToBankActivity;
import dy.job.SelectBankActivity;
import dy.util.MentionUtil;

public class BankCardSelectClickListener implements OnClickListener {
	
	private final SaveToBankActivity activity;
	
	public BankCardSelectClickListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// A success code other than 1, or no response yet, counts as a failed load and triggers
		// the retry below.
		if (SaveToBankActivity.getBankCardInfo(activity) != null && SaveToBankActivity.getBankCardInfo(activity).success == 1) {

			// A successful response without a list returns silently, with no toast and no retry.
			if (SaveToBankActivity.getBankCardInfo(activity) == null || SaveToBankActivity.getBankCardInfo(activity).list == null) {
				return;
			}
			Intent intent = new Intent(activity, SelectBankActivity.class);
			intent.putExtra("bankcard", SaveToBankActivity.getBankCardInfo(activity).list.bank_card);
			intent.putExtra("bankname", SaveToBankActivity.getBankCardInfo(activity).list.bank_name);
			intent.putExtra("bankusername", SaveToBankActivity.getBankCardInfo(activity).list.bank_user_name);
			// Request code 20 lets SaveToBankActivity recognise this result when the selection
			// returns.
			activity.startActivityForResult(intent, 20);
		} else {
			MentionUtil.showToast(activity, "网络异常，点击重试");
			CommonController.getInstance().post("https://api.jobapp.example/User/getBankCard", activity.map, activity, SaveToBankActivity.getBankCardHandler(activity), BankCardResp.class);
		}
	}

}
