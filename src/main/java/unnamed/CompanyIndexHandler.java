/*
 * Receives a company-index response message and stores it in the activity. On success it saves and
 * shows the resume count, and shows either the user name or an unbound placeholder depending on
 * the bind state. On failure it toasts the response's error text.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CompanyIndexResp;
import dy.dz.MyAccountActivity;
import dy.util.MentionUtil;
import dy.util.SharedPreferenceUtil;

public class CompanyIndexHandler extends Handler
{
  final MyAccountActivity activity;

  public CompanyIndexHandler(MyAccountActivity paramMyAccountActivity)
  {
    // The no-argument Handler binds to the looper of the thread that builds it, so the view
    // updates below run on that thread.
    super();
    this.activity = paramMyAccountActivity;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    super.handleMessage(paramMessage);
    // The message obj must be a CompanyIndexResp. It is stored before anything reads it, because
    // every later line fetches it back from the activity.
    MyAccountActivity.setCompanyIndexResp(this.activity, (CompanyIndexResp)paramMessage.obj);
    if (MyAccountActivity.getCompanyIndexResp(this.activity).success == 1)
    {
      String str4 = MyAccountActivity.getCompanyIndexResp(this.activity).list.company.resumeB;
      SharedPreferenceUtil.putInfoString(this.activity, "user_resume_b", str4);
      String str3 = MyAccountActivity.getCompanyIndexResp(this.activity).list.company.resumeB;
      MyAccountActivity.getResumeCountView(this.activity).setText(str3 + "个");
      String str2 = MyAccountActivity.getBindState(this.activity);
      // Only the exact bind state "1" shows the name, and the state must be non-null since equals
      // is called on it.
      if (str2.equals("1"))
      {
        String str1 = MyAccountActivity.getCompanyIndexResp(this.activity).list.company.userName;
        MyAccountActivity.getUserNameView(this.activity).setText(str1);
      }
      else
      {
        MyAccountActivity.getUserNameView(this.activity).setText("未绑定");
      }
    }
    else
    {
      MentionUtil.showToast(this.activity, MyAccountActivity.getCompanyIndexResp(this.activity).error);
    }
  }
}
