/*
 * Bridges Smack connection events to an XmppConnectionManager. Each callback logs and runs the
 * manager's static helpers, then forwards the event to the listener from XmppConnectionManager.h
 * when that returns non-null. After a successful reconnect it also sends an available presence on
 * the connection from XmppConnectionManager.e.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.ConnectionListener;
import org.jivesoftware.smack.packet.Presence;

public class ConnectionStateListener implements ConnectionListener
{
    final XmppConnectionManager manager;

    private ConnectionStateListener(XmppConnectionManager manager) {
        this.manager = manager;
    }

    /**
     * Public entry point whose second argument is ignored; it only delegates to the private
     * constructor.
     */
    public ConnectionStateListener(XmppConnectionManager manager, ConnectionStateListener unused) {
        this(manager);
    }

    /* (non-Javadoc)
     * @see org.jivesoftware.smack.ConnectionListener#connectionClosed()
     */
    public void connectionClosed()
    {
        EMLog.e(XmppConnectionManager.a(), "connectionClosed");
        XmppConnectionManager.f(manager);
    }

    /* (non-Javadoc)
     * @see org.jivesoftware.smack.ConnectionListener#connectionClosedOnError(java.lang.Exception)
     */
    public void connectionClosedOnError(Exception e)
    {
        EMLog.e(XmppConnectionManager.a(), "connectionClosedOnError in "+e);
        // An error whose message contains "conflict" only logs and skips the g and d calls. A null
        // exception or null message takes the else branch.
        if (e!=null && e.getMessage()!=null && e.getMessage().contains("conflict")) {
            EMLog.e(XmppConnectionManager.a(), "connection closed caused by conflict. set autoreconnect to false");
        } else {
            XmppConnectionManager.g(manager);
            XmppConnectionManager.d(manager);
        }
        // Runs on both branches, as does the forward to the outside listener below.
        XmppConnectionManager.f(manager);
        if(XmppConnectionManager.h(manager) != null)
            XmppConnectionManager.h(manager).connectionClosedOnError(e);
    }

    /* (non-Javadoc)
     * @see org.jivesoftware.smack.ConnectionListener#reconnectingIn(int)
     */
    public void reconnectingIn(int seconds)
    {
        // Pure pass-through: the countdown is neither logged nor acted on here.
        if(XmppConnectionManager.h(manager) != null)
            XmppConnectionManager.h(manager).reconnectingIn(seconds);
    }

    /* (non-Javadoc)
     * @see org.jivesoftware.smack.ConnectionListener#reconnectionFailed(java.lang.Exception)
     */
    public void reconnectionFailed(Exception e)
    {
        EMLog.e(XmppConnectionManager.a(), "xmpp con mgr reconnectionFailed:"+e);
        // Unlike connectionClosedOnError, a failed reconnect calls only f before notifying the
        // outside listener.
        XmppConnectionManager.f(manager);
        if(XmppConnectionManager.h(manager) != null)
            XmppConnectionManager.h(manager).reconnectionFailed(e);
    }

    /* (non-Javadoc)
     * @see org.jivesoftware.smack.ConnectionListener#reconnectionSuccessful()
     */
    public void reconnectionSuccessful()
    {
        EMLog.d(XmppConnectionManager.a(), "reconnectionSuccessful");
        XmppConnectionManager.i(manager);
        EMLog.d(XmppConnectionManager.a(), "send available presence after reconnected");
        // The presence goes out after i has run and before the outside listener hears of the
        // success.
        Presence resence = new Presence(Presence.Type.available);
        XmppConnectionManager.e(manager).sendPacket(resence);
        if(XmppConnectionManager.h(manager) != null)
            XmppConnectionManager.h(manager).reconnectionSuccessful();
    }
}
