/*
 * Handles the reply to the self description update. Success closes the activity. Failure shows the
 * server error and leaves it open.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import dy.bean.BaseBean;
import dy.job.ChangeSelfActivity;
import dy.util.MentionUtil;

public class ChangeSelfHandler extends Handler {
  final ChangeSelfActivity activity;
  
  public ChangeSelfHandler(ChangeSelfActivity activity) {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg) {
    BaseBean baseBean = (BaseBean) msg.obj;
    if (baseBean.success == 1) {
      // Both branches finish the activity, so the from value does not change the outcome.
      if(!TextUtils.isEmpty(ChangeSelfActivity.getFrom(activity))&&ChangeSelfActivity.getFrom(activity).equals("previewresumeactivity")){
        activity.finish();
      }else {
        activity.finish();
      }
      
    } else {
      MentionUtil.showToast(activity, baseBean.error);
    }
  }
}
