/*
 * Runnable submitted by ChatConnectionListener after a failed reconnection. It converts the
 * exception to a numeric code and passes that code to onDisconnected on every EMConnectionListener
 * from EMChatManager.f(...), using the same mapping as LegacyClosedOnErrorNotifier.
 */
package unnamed;

import com.easemob.EMConnectionListener;
import com.easemob.chat.EMChatManager;
import com.easemob.exceptions.EMExceptionUtils;

import java.util.Iterator;

class LegacyReconnectFailedNotifier implements Runnable {

    final ChatConnectionListener owner;

    private final Exception error;

    LegacyReconnectFailedNotifier(ChatConnectionListener owner,
                                  Exception error) {
        this.owner = owner;
        this.error = error;
    }

    @Override
    public void run() {
        // A null error leaves -1013; a converted -999 is also replaced with -1013, while any other
        // converted code, such as -1, is passed on unchanged.
        int errorCode = -1013;
        if (this.error != null) {
            errorCode = EMExceptionUtils.fromExceptionToErrorCode(this.error);
            if (errorCode == -999)
                errorCode = -1013;
        }

        Iterator iterator = EMChatManager.f(this.owner.chatManager)
                .iterator();
        while (iterator.hasNext()) {
            EMConnectionListener listener = (EMConnectionListener) iterator.next();
            // Each listener is called inside its own try, so an exception is printed and the
            // remaining listeners still get the code.
            try {
                listener.onDisconnected(errorCode);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
