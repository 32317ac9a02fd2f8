/*
 * Thread that ConnectivityReceiver starts when data is lost. It passes the receiver's manager to
 * XmppConnectionManager.b off the broadcast thread.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;

class ConnectRunner extends Thread {
     final ConnectivityReceiver receiver;

    ConnectRunner(ConnectivityReceiver receiver) {
        this.receiver = receiver;
    }

    public void run() {
        XmppConnectionManager.b(receiver.manager);
    }
}
