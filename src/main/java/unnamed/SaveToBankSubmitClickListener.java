/*
 * Submits a withdrawal from SaveToBankActivity to a bank card, or closes the screen when the
 * button shows its back label. Fields are checked in a fixed order: card number, bank name,
 * account holder and amount. The first empty or invalid field shows a toast, takes focus and stops
 * the submit. The values that pass are written into the activity's shared request map and posted
 * with the activity's result handler.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

public class SaveToBankSubmitClickListener implements OnClickListener {
	
	private final SaveToBankActivity activity;
	
	public SaveToBankSubmitClickListener(SaveToBankActivity activity){
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		// The button label decides the mode, so the same listener serves both submit and return.
		if (SaveToBankActivity.getSubmitButton(activity).getText().equals("返回")) {
			activity.finish();
		}
		else {
			String cardno = SaveToBankActivity.getCardNumberInput(activity).getText().toString().trim();
			if (TextUtils.isEmpty(cardno)) {
				MentionUtil.showToast(activity, "请输入卡号");
				SaveToBankActivity.getCardNumberInput(activity).requestFocus();
				return;
			}

			String bankType = SaveToBankActivity.getBankNameInput(activity).getText().toString().trim();
			if (TextUtils.isEmpty(bankType)) {
				MentionUtil.showToast(activity, "请选择银行");
				SaveToBankActivity.getBankNameInput(activity).requestFocus();
				return;

			}

			String bankuser = SaveToBankActivity.getAccountNameInput(activity).getText().toString().trim();
			if (TextUtils.isEmpty(bankuser)) {
				MentionUtil.showToast(activity, "请输入收款人姓名");
				SaveToBankActivity.getAccountNameInput(activity).requestFocus();
				return;
			}

			String takeMoney = SaveToBankActivity.getIdInput(activity).getText().toString().trim();

			if (TextUtils.isEmpty(takeMoney)) {
				MentionUtil.showToast(activity, "请输入金额");
				SaveToBankActivity.getIdInput(activity).requestFocus();
				return;
			}
			int amount;
			try {
				// Only whole numbers pass, so "12.5" or "1e3" is rejected with the same prompt as
				// an empty amount.
				amount = Integer.parseInt(takeMoney);
			} catch (NumberFormatException e) {
				MentionUtil.showToast(activity, "请输入金额");
				SaveToBankActivity.getIdInput(activity).requestFocus();
				return;
			}
			// Assumes wallet info and its list are already loaded; with free_money 100, an amount
			// of 150 is refused.
			if (amount > SaveToBankActivity.getWalletInfo(activity).list.free_money) {
				MentionUtil.showToast(activity, "余额不足");
				SaveToBankActivity.getIdInput(activity).requestFocus();
				return;
			}
			// These keys go into the map shared with the bank-card request, so later requests also
			// carry them.
			activity.map.put("bank_name", bankType);
			activity.map.put("bank_user_name", bankuser);
			activity.map.put("bank_card", cardno);
			// The trimmed text is sent rather than the parsed int, so "007" goes out as typed.
			activity.map.put("take_money", takeMoney);
			CommonController.getInstance().post("https://api.jobapp.example/User/takeMyMoneyToBank", activity.map, activity, SaveToBankActivity.getBankCardResultHandler(activity), BaseBean.class);
		}
	}

}
