/*
 * Handler that runs on the looper of the thread that created it. After the default handling, it
 * casts each message's payload to BaseBean, so obj must be a BaseBean.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.x.service.MyPushMessageReceiver;

public class PushMessageHandler extends Handler{

    final MyPushMessageReceiver receiver;
    
    public PushMessageHandler(MyPushMessageReceiver receiver){
        this.receiver = receiver;
    }
    
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        BaseBean resp = (BaseBean) msg.obj;
    }

}
