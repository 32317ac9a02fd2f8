/*
 * Runnable submitted when a connection succeeds; it calls onConnected on every
 * EMConnectionListener from EMChatManager.f(...). There is no per-listener catch, so an exception
 * from one listener ends the loop.
 */
package unnamed;

import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.Iterator;

class LegacyConnectedNotifier implements Runnable {

    final ChatConnectionListener owner;

    LegacyConnectedNotifier(ChatConnectionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Iterator iterator = EMChatManager.f(this.owner.chatManager)
                .iterator();
        while (iterator.hasNext())
            ((EMConnectionListener) iterator.next()).onConnected();
    }
}
