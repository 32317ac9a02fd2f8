/*
 * Android receiver that reacts to connectivity broadcasts for an XmppConnectionManager. If data is
 * lost while the manager still reports connected and no live thread comes from
 * XmppConnectionManager.a, it starts a ConnectRunner. If data is back and the manager is not
 * connected, it calls c, interrupts that thread and starts a ReconnectRunner.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.util.EMLog;
import com.easemob.util.NetUtils;

public class ConnectivityReceiver extends BroadcastReceiver {
    final XmppConnectionManager manager;
    public ConnectivityReceiver(XmppConnectionManager manager) {
        this.manager = manager;
    }

    public void onReceive(
            final Context context,
            final Intent intent) {

        // Broadcasts with any other action are logged and ignored.
        if (!intent.getAction().equals(
                ConnectivityManager.CONNECTIVITY_ACTION)) {
            EMLog.d(XmppConnectionManager.a(), "skip no connectivity action");
            return;
        }
        EMLog.d(XmppConnectionManager.a(),"connectivity receiver onReceiver");
        boolean noConnectivity = NetUtils.hasDataConnection(context)==false;
        if (noConnectivity) {
            // A live thread from a(manager) suppresses ConnectRunner, and so does a manager that
            // already reports not connected.
            if (XmppConnectionManager.a(manager) == null || !XmppConnectionManager.a(manager).isAlive()) {
                if(manager.isConnected())
                {
                    new ConnectRunner(this).start();
                }
            }
        }
        else {
            // hasDataConnection is checked again here; if it has turned false since the first
            // read, this branch only logs.
            if (context != null) {
                if(NetUtils.hasDataConnection(context)){
                    if(!manager.isConnected()){
                        XmppConnectionManager.c(manager);
                        // ReconnectRunner starts only when a thread exists to interrupt; with a
                        // null thread only c runs.
                        if (XmppConnectionManager.a(manager) != null) {
                            XmppConnectionManager.a(manager).interrupt();
                            new ReconnectRunner(this).start();
                        }
                    }
                }else {
                    EMLog.d(XmppConnectionManager.a(), "in connectivity broadcast, skip since no data connection");
                }
            }

        }
    }
}
