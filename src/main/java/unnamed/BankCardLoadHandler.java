/*
 * Handles the reply to the bank-card lookup on the main thread. It stores the BankCardResp on
 * SaveToBankActivity, then switches which form rows are visible. When the lookup succeeded, it
 * also fills both the display text and the editable input for card number, bank name and account
 * holder. BankCardSelectClickListener later reads the stored response, so this handler must run
 * before a card tap can open the bank selector.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.BankCardResp;
import dy.job.SaveToBankActivity;
import dy.util.MentionUtil;

/**
 * Holds no state of its own; every view it touches is reached through SaveToBankActivity's static
 * accessors.
 */
public class BankCardLoadHandler extends Handler {
	
	private final SaveToBankActivity activity;
	
	public BankCardLoadHandler(SaveToBankActivity activity){
		this.activity=activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// Saved first because every later line, and the click listeners, read the response back
		// from the activity rather than from msg.obj.
		SaveToBankActivity.setBankCardInfo(activity, (BankCardResp) msg.obj);
		// success == 1 is the only value treated as a found card; any other value takes the else
		// branch and shows the server's error text as a toast.
		if (SaveToBankActivity.getBankCardInfo(activity).success == 1) {
			SaveToBankActivity.getCardNumberRow(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getBankNameRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getAccountNameRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getAmountRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getFeeRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getPhoneRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getHeaderView(activity).setVisibility(View.GONE);
			SaveToBankActivity.getFooterView(activity).setVisibility(View.GONE);
			// Each field is written to both its text view and its input, so the shown value and
			// the value SaveToBankSubmitClickListener later reads from the input start out the
			// same.
			SaveToBankActivity.getCardNumberText(activity).setText(SaveToBankActivity.getBankCardInfo(activity).list.bank_card);
			SaveToBankActivity.getCardNumberInput(activity).setText(SaveToBankActivity.getBankCardInfo(activity).list.bank_card);
			SaveToBankActivity.getBankNameText(activity).setText(SaveToBankActivity.getBankCardInfo(activity).list.bank_name);
			SaveToBankActivity.getBankNameInput(activity).setText(SaveToBankActivity.getBankCardInfo(activity).list.bank_name);
			SaveToBankActivity.getAccountNameText(activity).setText(SaveToBankActivity.getBankCardInfo(activity).list.bank_user_name);
			SaveToBankActivity.getAccountNameInput(activity).setText(SaveToBankActivity.getBankCardInfo(activity).list.bank_user_name);
		} else {
			// On failure the amount, fee and phone rows plus header and footer are shown, while
			// the three card rows stay hidden.
			SaveToBankActivity.getAmountRow(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getFeeRow(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getPhoneRow(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getCardNumberRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getBankNameRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getAccountNameRow(activity).setVisibility(View.GONE);
			SaveToBankActivity.getHeaderView(activity).setVisibility(View.VISIBLE);
			SaveToBankActivity.getFooterView(activity).setVisibility(View.VISIBLE);
			MentionUtil.showToast(activity, SaveToBankActivity.getBankCardInfo(activity).error);
		}

	}

}
