/*
 * Runnable posted by ChatConnectionListener after an error close. It walks the ConnectionListener
 * collection from EMChatManager.d(...) and gives each non-null entry a reason built from the
 * error's message.
 */
package unnamed;

import com.easemob.chat.ConnectionListener;
import com.easemob.chat.EMChatManager;

import java.util.Iterator;

class ClosedOnErrorNotifier implements Runnable {

    final ChatConnectionListener owner;

    private final Exception error;

    ClosedOnErrorNotifier(ChatConnectionListener owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        Iterator iterator = EMChatManager.d(this.owner.chatManager).iterator();
        while (iterator.hasNext()) {
            ConnectionListener listener = (ConnectionListener) iterator.next();
            // Null entries are skipped; a message "x" is reported as "connectionClosedOnError:x".
            if (listener != null)
                listener.onDisConnected("connectionClosedOnError:" + this.error.getMessage());
        }
    }
}
