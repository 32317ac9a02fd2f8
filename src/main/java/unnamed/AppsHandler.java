/*
 * Receives the app list reply. On success it appends the items to the activity and starts a
 * background thread that refreshes each item's install state. On failure it shows the error as a
 * toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AppsResp;
import dy.job.AppTuiActivity;
import dy.util.MentionUtil;

public class AppsHandler extends Handler
  {
	final AppTuiActivity activity;
	
	public AppsHandler(AppTuiActivity activity){
		this.activity=activity;
	}
    public void handleMessage(Message paramMessage)
    {
      AppsResp localAppsResp = (AppsResp)paramMessage.obj;
      if (localAppsResp.success == 1)
      {
        AppTuiActivity.appendData(activity, localAppsResp);
        new Thread(new InstallStatusRunnable(this)).start();
      }else{
        MentionUtil.showToast(activity, ""+localAppsResp.error);
      }
    }
  }
