/*
 * Main-thread handler that takes the about-us reply out of a message and stores it through a
 * static setter on the activity.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.AboutUsResp;
import dy.job.AboutUsActivity;

public class AboutUsHandler extends Handler
{
    final AboutUsActivity activity;

    public AboutUsHandler(AboutUsActivity activity){
        this.activity=activity;
    }

    public void handleMessage(Message paramMessage)
    {
        // The message object must be an AboutUsResp or the cast throws; the value is held
        // statically, not per activity instance.
        AboutUsActivity.setAboutUsResp((AboutUsResp) paramMessage.obj);
    }
}
