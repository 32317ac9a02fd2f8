/*
 * Handles the phone update reply. Success returns the phone text with result code 22. Failure
 * shows the server error. Both paths close the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import dy.bean.BaseBean;
import dy.job.ChangePhoneActivity;

public class ChangePhoneHandler extends Handler {
  final ChangePhoneActivity activity;
  
  public ChangePhoneHandler(ChangePhoneActivity activity) {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg) {
    BaseBean baseBean = (BaseBean) msg.obj;
    if (baseBean.success == 1) {
      Intent intent = new Intent();
      // The input is read again here and only trimmed, so inner spaces removed before sending are
      // still present.
      intent.putExtra("phone", ChangePhoneActivity.getPhoneInput(activity).getText().toString().trim());
      activity.setResult(22, intent);
      activity.finish();
    } else {
      Toast.makeText(activity, baseBean.error, Toast.LENGTH_SHORT).show();
      activity.finish();
    }
  }
}
