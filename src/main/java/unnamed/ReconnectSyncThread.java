/*
 * Runs manager.reconnectSync on its own thread so the caller does not block. Any Exception is
 * printed and swallowed, so failures never reach whoever started the thread.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;

public class ReconnectSyncThread extends Thread{
    final XmppConnectionManager manager;

    public ReconnectSyncThread(XmppConnectionManager manager) {
        this.manager = manager;
    }

    public void run() {
        try {
            manager.reconnectSync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
