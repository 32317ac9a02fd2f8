/*
 * Runnable posted by ChatConnectionListener when a connection succeeds. It iterates the
 * ConnectionListener collection from EMChatManager.d(...) on the shared chatManager and calls
 * onConnected on each non-null entry.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.Iterator;

class ConnectedNotifier implements Runnable {

    final ChatConnectionListener owner;

    ConnectedNotifier(ChatConnectionListener owner) {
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
                listener.onConnected();
        }
    }
}
