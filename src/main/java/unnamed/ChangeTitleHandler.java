/*
 * Handles the reply to a field update from the shared text editing activity. Success shows a
 * toast, picks a result code from the from value and returns the trimmed input. Failure shows a
 * failure toast. Both paths close the activity.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.ChangeResumeTitleActivity;
import dy.util.MentionUtil;

public class ChangeTitleHandler  extends Handler {
  final ChangeResumeTitleActivity activity;
  
  public ChangeTitleHandler(ChangeResumeTitleActivity activity) {
    this.activity = activity;
  }
  
  public void handleMessage(Message msg) {
    BaseBean baseBean = (BaseBean) msg.obj;
    if (baseBean.success == 1) {
      
      MentionUtil.showToast(activity, "更新成功");
      Intent intent = new Intent();
      // The intent is built for every source. However, resume_outline sets only the code without
      // it, and a from value outside the listed ones sets no result.
      intent.putExtra("title", ChangeResumeTitleActivity.getInputView(activity).getText().toString().trim());
      System.out.println("from===="+ChangeResumeTitleActivity.getFrom(activity));
      // The from values match those ChangeTitleSubmitListener uses to choose the field. true_name
      // and full_name both return 21, so a caller cannot tell them apart by code alone.
      if (ChangeResumeTitleActivity.getFrom(activity).equals("resume_outline")) {
        activity.setResult(103);
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("nick_name")) {
        activity.setResult(101, intent);
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("true_name")) {
        activity.setResult(21, intent);
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("full_name")) {
        activity.setResult(21, intent);
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_entry_time")) {
        activity.setResult(1000, intent);
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_living")) {
        activity.setResult(1001, intent);
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_job_site")) {
        activity.setResult(1002, intent);
      } else if (ChangeResumeTitleActivity.getFrom(activity).equals("from_hope_position")) {
        activity.setResult(1003, intent);
      }
      
      
      
      activity.finish();
    } else {
      MentionUtil.showToast(activity, "更新失败");
      activity.finish();
    }
  }
}
