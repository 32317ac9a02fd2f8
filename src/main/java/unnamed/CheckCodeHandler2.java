/*
 * Receives the verification-code check result on the handler's thread. On success it posts the
 * registration request built in activity.map, and the reply goes to the activity's timer handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.CheckCodeResp;
import dy.controller.CommonController;
import dy.job.RegisterActivity;
import dy.util.MentionUtil;

public class CheckCodeHandler2 extends Handler
{
    final RegisterActivity activity;

    public CheckCodeHandler2(RegisterActivity registeractivity)
    {
        activity = registeractivity;
    }

    @Override
    public void handleMessage(Message message)
    {
        super.handleMessage(message);
        CheckCodeResp resp = (CheckCodeResp)message.obj;
        if (resp.success == 1)
        {
            CommonController.getInstance().postNoToken("http://api.recruit.example/FastRecruit/register", activity.map, activity, RegisterActivity.getTimerHandler(activity), CheckCodeResp.class);
            return;
        } else
        {
            // RegisterSubmitListener disabled the submit button before the request, so a failure
            // re-enables it for a retry and shows the server's error text.
            RegisterActivity.getSubmitButton(activity).setEnabled(true);
            MentionUtil.showToast(activity, resp.error);
            return;
        }
    }
}
