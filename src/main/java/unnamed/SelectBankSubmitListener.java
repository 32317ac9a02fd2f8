/*
 * Sends the bank card form. It trims the bank name, holder name and card number, puts them into
 * the activity's request map, and posts that map through CommonController; the reply goes to the
 * activity's handler, SelectBankHandler.
 */
package unnamed;

import android.view.View;

import dy.bean.BaseBean;
import dy.controller.CommonController;
import dy.job.SelectBankActivity;

public class SelectBankSubmitListener implements View.OnClickListener {
	private final SelectBankActivity activity;
	
	public SelectBankSubmitListener(final SelectBankActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String banknameText = SelectBankActivity.getBankNameEdit(activity).getText().toString().trim();
		String usernameText = SelectBankActivity.getUserNameEdit(activity).getText().toString().trim();
		String cardnumberText = SelectBankActivity.getCardNumberEdit(activity).getText().toString().trim();
		
		// These keys are the form fields the bank card update request carries.
		activity.map.put("bank_name", banknameText);
		activity.map.put("bank_user_name", usernameText);
		activity.map.put("bank_card", cardnumberText);
		
		CommonController.getInstance().post("https://api.jobapp.example/User/UpdateBankCard", activity.map, activity, SelectBankActivity.getHandler(activity), BaseBean.class);
	}
}
