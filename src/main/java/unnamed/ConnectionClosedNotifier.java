/*
 * Runnable posted by ChatConnectionListener on a normal close. It walks the ConnectionListener
 * collection from EMChatManager.d(...) and reports the fixed reason "connectionClosed" to each
 * non-null entry, with no error detail.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.Iterator;

class ConnectionClosedNotifier implements Runnable {

    final ChatConnectionListener owner;

    ConnectionClosedNotifier(ChatConnectionListener owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        Iterator iterator = EMChatManager.d(this.owner.chatManager)
                .iterator();
        while (iterator.hasNext()) {
            ConnectionListener listener = (ConnectionListener) iterator
                    .next();
            if (listener != null)
                listener.onDisConnected("connectionClosed");
        }
    }
}
