/*
 * Answers incoming ping IQs. Every packet's sender is logged. A com.easemob.chat.a.a.a of type GET
 * gets a RESULT of the same class, sent back through the connection from XmppConnectionManager.e.
 */
package unnamed;

import com.easemob.chat.core.XmppConnectionManager;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.IQ;
import org.jivesoftware.smack.packet.Packet;

public class PingPacketListener implements PacketListener
{
    final XmppConnectionManager manager;

    private PingPacketListener(XmppConnectionManager manager) {
        this.manager = manager;
    }

    /**
     * Public entry point whose second argument is ignored.
     */
    public PingPacketListener(XmppConnectionManager manager, PingPacketListener unused) {
        this(manager);
    }

    /* (non-Javadoc)
     * @see org.jivesoftware.smack.PacketListener#processPacket(org.jivesoftware.smack.packet.Packet)
     */
    public void processPacket(Packet packet)
    {
        EMLog.d(XmppConnectionManager.a(), "received ping packet from :"+packet.getFrom());
        if(packet instanceof com.easemob.chat.a.a.a){
            com.easemob.chat.a.a.a ping = (com.easemob.chat.a.a.a)packet;
            // Only GET gets a reply; RESULT, SET or ERROR packets of this class, and packets of
            // other classes, are only logged.
            if(ping.getType() == IQ.Type.GET){
                com.easemob.chat.a.a.a pong = new com.easemob.chat.a.a.a();
                pong.setType(IQ.Type.RESULT);
                pong.setTo(ping.getFrom());
                // The reply reuses the request's packet ID and goes to its sender, so the
                // requester can match the reply to its request.
                pong.setPacketID(ping.getPacketID());
                XmppConnectionManager.e(manager).sendPacket(pong);
            }
        }
    }
}
