/*
 * Handles an incoming multi-user chat invitation. It derives the inviter's user name and the group
 * id, looks up the room's display name over the manager's XMPP connection, and stores a local
 * EMGroup with that id and name. When EMGroupManager.b(manager) is true, it also calls
 * acceptInvitation. It then either fires onInvitationReceived on every GroupChangeListener in
 * manager.b, or, when EMChat's field a is false, queues an Invitate GroupInvitation in manager.c.
 */
package unnamed;

import com.easemob.chat.EMChat;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.GroupChangeListener;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.Connection;
import org.jivesoftware.smack.XMPPConnection;
import org.jivesoftware.smack.packet.Message;
import org.jivesoftware.smackx.muc.InvitationListener;
import org.jivesoftware.smackx.muc.MultiUserChat;
import org.jivesoftware.smackx.muc.RoomInfo;

import java.util.Iterator;

public class GroupInvitationListener implements InvitationListener {

    final EMGroupManager manager;

    private GroupInvitationListener(EMGroupManager manager) {
        this.manager = manager;
    }

    public GroupInvitationListener(EMGroupManager manager,
                                   GroupInvitationListener ignored) {
        this(manager);
    }

    @Override
    public void invitationReceived(Connection conn,
                                   String room, String inviter, String reason,
                                   String password, Message message) {
        // message.getBody() is read just for this log line, so a null message throws here before
        // any group is stored.
        EMLog.d(
                EMGroupManager.f(),
                "invitation received room:" + room + " inviter:"
                        + inviter + " reason:" + reason
                        + " message:" + message.getBody());
        String inviterName = EMContactManager.getUserNameFromEid(inviter);
        String groupId = EMContactManager.h(room);
        XMPPConnection connection = EMGroupManager.a(this.manager)
                .getConnection();
        // fall back to the group id when the room info is unavailable
        String roomName = groupId;
        // Any failure of the room-info lookup is printed and ignored. roomName then stays equal to
        // the group id and the invitation is still processed.
        try {
            RoomInfo roomInfo = MultiUserChat.getRoomInfo(
                    connection, room);
            if (roomInfo != null)
                roomName = roomInfo.getRoomName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The group is passed to createOrUpdateLocalGroup before acceptance or notification, so
        // both paths below run after that call.
        EMGroup group = new EMGroup(groupId);
        group.setGroupId(groupId);
        group.setGroupName(roomName);
        this.manager.createOrUpdateLocalGroup(group);
        // A failed acceptInvitation is only printed; the listeners or the queue below are still
        // reached.
        if (EMGroupManager.b(this.manager))
            try {
                EMLog.d(EMGroupManager.f(),
                        "auto accept group invitation for group:" + roomName);
                this.manager.acceptInvitation(groupId);
            } catch (Exception e) {
                e.printStackTrace();
            }
        Iterator iterator;
        // When this field is true, listeners hear about the invitation at once and the method
        // returns, so nothing is queued. When it is false, no listener is called and the
        // invitation is kept in manager.c instead.
        if (EMChat.getInstance().a) {
            iterator = this.manager.b.iterator();
            while (iterator.hasNext()) {
                GroupChangeListener listener = (GroupChangeListener) iterator
                        .next();
                EMLog.d(EMGroupManager.f(),
                        "fire group inviatation received event for group:"
                                + roomName);
                listener.onInvitationReceived(groupId, roomName,
                        inviterName, reason);
            }
            return;
        }
        EMLog.d(EMGroupManager.f(),
                "aff offline group inviatation received event for group:"
                        + roomName);
        // The queued entry carries the same group id, room name, inviter name and reason that
        // listeners would otherwise receive.
        this.manager.c.add(new GroupInvitation(this.manager,
                InvitationType.Invitate, groupId, roomName, inviterName, reason));
    }
}
