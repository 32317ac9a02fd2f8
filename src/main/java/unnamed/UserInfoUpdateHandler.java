/*
 * Handles the reply to a user info update. On success it caches the activity's current user record
 * under userIndexResp and shows a success toast. Otherwise it shows the server's error as a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.job.AcountActivity;
import dy.util.MentionUtil;

public class UserInfoUpdateHandler extends Handler
{
    final AcountActivity activity;

    public UserInfoUpdateHandler(AcountActivity activity){
        this.activity=activity;
    }

    public void handleMessage(Message paramMessage)
    {
        BaseBean baseBean = (BaseBean) paramMessage.obj;
        if (baseBean.success == 1){
            // The record cached here is the activity's in-memory copy, which the edit listeners
            // change before they post.
            activity.mCache.put("userIndexResp", AcountActivity.getUserIndexResp(activity));
            MentionUtil.showToast(activity, "更新成功");
        }else {
            MentionUtil.showToast(activity, baseBean.error);
        }
    }
}
