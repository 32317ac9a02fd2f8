/*
 * Thread that ConnectivityReceiver starts once data is back. It passes the receiver's manager to
 * XmppConnectionManager.d off the broadcast thread.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;

class ReconnectRunner extends Thread {
    final ConnectivityReceiver receiver;

    ReconnectRunner(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    public void run() {
        XmppConnectionManager.d(receiver.manager);
    }
}
