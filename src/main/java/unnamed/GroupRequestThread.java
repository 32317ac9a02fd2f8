/*
 * Thread whose run() passes its manager and callback to the static EMGroupManager.a(manager,
 * callBack), so that call runs off the thread that starts it.
 */
package unnamed;

import com.easemob.EMCallBack;
import com.easemob.chat.EMGroupManager;

public class GroupRequestThread extends Thread {

    final EMGroupManager manager;

    private final EMCallBack callBack;

    public GroupRequestThread(EMGroupManager manager,
                              EMCallBack callBack) {
        this.manager = manager;
        this.callBack = callBack;
    }

    @Override
    public void run() {
        EMGroupManager.a(this.manager, this.callBack);
    }
}
