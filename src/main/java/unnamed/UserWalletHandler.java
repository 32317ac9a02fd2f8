/*
 * Handles the wallet query result on the handler's thread. It stores the response on the activity,
 * shows the balance, and reveals the withdraw button plus the bank card, mobile and ticket buttons
 * that the server lists. The bank card entry also saves its identification flag to shared
 * preferences. A failed result only shows the server's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import dy.bean.UserWalletResp;
import dy.job.UserWalletFragmentActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class UserWalletHandler extends Handler
{
  final UserWalletFragmentActivity activity;
  
  public UserWalletHandler(UserWalletFragmentActivity paramUserWalletFragmentActivity)
  {
    this.activity = paramUserWalletFragmentActivity;
  }
  
  public void handleMessage(Message paramMessage)
  {
    // Stored on the activity first, because the withdraw listener later reads the total from this
    // same response.
    UserWalletFragmentActivity.setWalletResp(this.activity, (UserWalletResp)paramMessage.obj);
    if (UserWalletFragmentActivity.getWalletResp(this.activity).success == 1)
    {
      UserWalletFragmentActivity.getBalanceView(this.activity).setText(UserWalletFragmentActivity.getWalletResp(this.activity).list.balance + "");
      // This code only ever makes the withdraw button visible and never hides it, so a null
      // invitation leaves the button as it was.
      if (UserWalletFragmentActivity.getWalletResp(this.activity).list.invitation != null) {
        UserWalletFragmentActivity.getWithdrawButton(this.activity).setVisibility(View.VISIBLE);
      }
      // Leaves through the return once every button entry has been checked, so a successful result
      // never reaches the error toast. Entries with other types are ignored, and a repeated type
      // just sets visibility again.
      for (int i = 0;; i++)
      {
        if (i >= UserWalletFragmentActivity.getWalletResp(this.activity).list.button.size()) {
          return;
        }
        if (UserWalletFragmentActivity.getWalletResp(this.activity).list.button.get(i).type.equals("bank_card"))
        {
          UserWalletFragmentActivity.getButton1(this.activity).setVisibility(View.VISIBLE);
          SharedPreferenceUtil.putInfoString(this.activity, "is_identification", UserWalletFragmentActivity.getWalletResp(this.activity).list.button.get(i).is_identification + "");
        }
        if (UserWalletFragmentActivity.getWalletResp(this.activity).list.button.get(i).type.equals("mobile")) {
          UserWalletFragmentActivity.getButton2(this.activity).setVisibility(View.VISIBLE);
        }
        if (UserWalletFragmentActivity.getWalletResp(this.activity).list.button.get(i).type.equals("ticket")) {
          UserWalletFragmentActivity.getButton3(this.activity).setVisibility(View.VISIBLE);
        }
      }
    }
    MentionUtil.showToast(this.activity, UserWalletFragmentActivity.getWalletResp(this.activity).error);
  }
}
