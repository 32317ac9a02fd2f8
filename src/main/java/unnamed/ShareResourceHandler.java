/*
 * Stores the share resource reply on the settings fragment and shows the server's error as a toast
 * when success is not 1.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.ShareResourseResp;
import dy.fragment.SettingFragment;
import dy.util.MentionUtil;

public class ShareResourceHandler extends Handler
{
    final SettingFragment fragment;

    public ShareResourceHandler(SettingFragment fragment){
        this.fragment=fragment;
    }

    public void handleMessage(Message paramMessage)
    {
        // Any exception, such as a reply of another type or a null reply, is printed and dropped
        // instead of crashing the main thread.
        try
        {
            SettingFragment.setShareResource(fragment, (ShareResourseResp)paramMessage.obj);
            if (SettingFragment.getShareResource(fragment).success != 1)
                MentionUtil.showToast(fragment.activity, SettingFragment.getShareResource(fragment).error);
        }
        catch (Exception localException)
        {
            localException.printStackTrace();
        }
    }
}
