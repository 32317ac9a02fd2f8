/*
 * Handles the server reply on the main activity. A reply that is not null and arrives while not
 * logged in stores an empty checkcode and the reply's uid. After any reply that is not null, the
 * pin fragment is shown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.MainActivity;
import dy.util.SharedPreferenceUtil;

public class MainHandler
  extends Handler
{
  final MainActivity activity;

  public MainHandler(MainActivity paramMainActivity)
  {
    this.activity = paramMainActivity;
  }

  @Override
  public void handleMessage(Message paramMessage)
  {
    // The message must carry a BaseBean or null; any other object fails the cast.
    BaseBean localBaseBean = (BaseBean)paramMessage.obj;
    if (localBaseBean != null)
    {
      // Stored values are written only when not logged in; a logged-in user's stored values stay
      // unchanged.
      if (!SharedPreferenceUtil.isLogin(MainHandler.this.activity)){
        SharedPreferenceUtil.putInfoString(MainHandler.this.activity, "checkcode", "");
        SharedPreferenceUtil.putInfoString(MainHandler.this.activity, "uid", localBaseBean.uid);
      }
      MainActivity.showPinFragment(MainHandler.this.activity);
    }
  }

}
