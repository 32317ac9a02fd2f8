/*
 * Thread that takes every group from manager.getAllGroups(), converts each group id with
 * EMContactManager.g and passes the result to manager.a. It logs the list size before the loop and
 * a finish line after it.
 */
package unnamed;

import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.util.EMLog;

import java.util.Iterator;
import java.util.List;

public class JoinGroupsThread extends Thread {

    final EMGroupManager manager;

    public JoinGroupsThread(EMGroupManager manager) {
        this.manager = manager;
    }

    @Override
    public void run() {
        List groups = this.manager.getAllGroups();
        EMLog.d(EMGroupManager.f(), "join groups. size:" + groups.size());
        Iterator iterator = groups.iterator();
        while (iterator.hasNext()) {
            EMGroup group = (EMGroup) iterator.next();
            String roomId = EMContactManager.g(group.getGroupId());
            // Each group is tried on its own, so one failure is printed and the loop moves on to
            // the rest.
            try {
                this.manager.a(roomId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        EMLog.d(EMGroupManager.f(), "join groups thread finished.");
    }
}
