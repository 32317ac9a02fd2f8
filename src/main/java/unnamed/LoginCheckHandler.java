/*
 * Handles a reply carrying a base bean, on the thread that created the handler. When a bean is
 * present and no user is logged in, it clears the stored check code and stores the bean's uid.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import dy.bean.BaseBean;
import dy.fragment.MyFragment;
import dy.util.SharedPreferenceUtil;

public class LoginCheckHandler extends Handler {
    final MyFragment fragment;

    public LoginCheckHandler(MyFragment fragment) {
        this.fragment = fragment;
    }

    public void handleMessage(Message msg)
    {
        BaseBean bean = (BaseBean)msg.obj;
        // A null bean, or a reply that arrives once a user is logged in, leaves the stored values
        // untouched.
        if(bean != null && !SharedPreferenceUtil.isLogin(fragment.context))
        {
            SharedPreferenceUtil.putInfoString(fragment.context, "checkcode", "");
            SharedPreferenceUtil.putInfoString(fragment.context, "uid", bean.uid);
        }
    }
}
