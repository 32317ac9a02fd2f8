/*
 * Runnable submitted on a normal close that reports the fixed code -1013 to every
 * EMConnectionListener from EMChatManager.f(...). This is the same code the error notifiers fall
 * back to.
 */
package unnamed;

import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.Iterator;

class LegacyConnectionClosedNotifier implements Runnable {

    final ChatConnectionListener owner;

    LegacyConnectionClosedNotifier(ChatConnectionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Iterator iterator = EMChatManager.f(this.owner.chatManager)
                .iterator();
        while (iterator.hasNext())
            ((EMConnectionListener) iterator.next()).onDisconnected(-1013);
    }
}
