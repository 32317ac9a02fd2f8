/*
 * Runnable submitted by ChatConnectionListener after an error close. It turns the exception into a
 * numeric code and calls onDisconnected with that code on every EMConnectionListener from
 * EMChatManager.f(...).
 */
package unnamed;

import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EMExceptionUtils;

import java.util.Iterator;

class LegacyClosedOnErrorNotifier implements Runnable {

    final ChatConnectionListener owner;

    private final Exception error;

    LegacyClosedOnErrorNotifier(ChatConnectionListener owner, Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // -1013 is used for a null error and also replaces a converted -999, so -999 never reaches
        // listeners.
        int errorCode = -1013;
        if (this.error != null) {
            errorCode = EMExceptionUtils.fromExceptionToErrorCode(this.error);
            if (errorCode == -999)
                errorCode = -1013;
        }

        Iterator iterator = EMChatManager.f(this.owner.chatManager).iterator();
        while (iterator.hasNext()) {
            EMConnectionListener listener = (EMConnectionListener) iterator.next();
            // Each call is caught separately, so one throwing listener does not stop the rest from
            // being notified.
            try {
                listener.onDisconnected(errorCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
