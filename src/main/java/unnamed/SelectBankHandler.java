/*
 * Handles the reply to the bank card update sent by SelectBankSubmitListener. On success it
 * returns the entered card number, bank name and holder name to the caller and closes the screen;
 * msg.obj must be a BaseBean.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.SelectBankActivity;
import dy.util.KeyBoardUtil;
import dy.util.MentionUtil;

public class SelectBankHandler extends Handler {
	private final SelectBankActivity activity;
	
	public SelectBankHandler(final SelectBankActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		BaseBean response = (BaseBean) msg.obj;
		// A success value of 1 means the update was accepted. Any other value shows the reply's
		// error text and leaves the form open.
		if (response.success == 1) {
			Intent intent = new Intent();
			intent.putExtra("bankcard", SelectBankActivity.getCardNumberEdit(activity).getText().toString().trim());
			intent.putExtra("bankname", SelectBankActivity.getBankNameEdit(activity).getText().toString().trim());
			intent.putExtra("bankusername", SelectBankActivity.getUserNameEdit(activity).getText().toString().trim());
			// The caller receives result code 21 with the three trimmed fields as extras.
			activity.setResult(21, intent);
			activity.finish();
			KeyBoardUtil.showKeyBoard(activity);
		} else {
			MentionUtil.showToast(activity, response.error);
		}
	}

}
