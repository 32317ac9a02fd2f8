/*
 * Runnable posted after a failed reconnection. It gives each non-null ConnectionListener from
 * EMChatManager.d(...) the bare error message as the reason, without the prefix used for error
 * closes.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.Iterator;

class ReconnectFailedNotifier implements Runnable {

    final ChatConnectionListener owner;

    /**
     * The message is read when run() executes, once per listener, not when the notifier is
     * created.
     */
    private final Exception error;

    ReconnectFailedNotifier(ChatConnectionListener owner,
                            Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Iterator iterator = EMChatManager.d(this.owner.chatManager)
                .iterator();
        while (iterator.hasNext()) {
            ConnectionListener listener = (ConnectionListener) iterator
                    .next();
            if (listener != null)
                listener.onDisConnected(this.error.getMessage());
        }
    }
}
