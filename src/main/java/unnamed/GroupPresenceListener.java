/*
 * Reacts to unavailable presence packets that carry the MUC user extension, and tells a group
 * destroyed on the server apart from the current user being removed from a group. In both cases it
 * logs the event, calls deleteLocalGroup on the shared EMGroupManager, then notifies each
 * GroupChangeListener with the group id and name. processPacket is synchronized, so one listener
 * instance handles packets one at a time.
 */
package unnamed;

import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMContactManager;
import com.easemob.chat.EMGroup;
import com.easemob.chat.EMGroupManager;
import com.easemob.chat.GroupChangeListener;
import com.easemob.util.EMLog;

import org.jivesoftware.smack.PacketListener;
import org.jivesoftware.smack.packet.Packet;
import org.jivesoftware.smack.packet.PacketExtension;
import org.jivesoftware.smack.packet.Presence;

/**
 * <p>
 * 该类为群组presence监听器
 */
public class GroupPresenceListener implements PacketListener {
    final EMGroupManager groupManager;

    public GroupPresenceListener(EMGroupManager groupManager) {
        this.groupManager = groupManager;
    }

    @Override
    public synchronized void processPacket(Packet packet) {
        try {
            // A packet that is not a Presence throws ClassCastException here, which the catch
            // below prints.
            Presence presence = (Presence) packet;
            if (presence.getType() != Presence.Type.unavailable) {
                return;
            }

            PacketExtension ext = presence
                    .getExtension("x", "http://jabber.org/protocol/muc#user");
            if (ext == null) {
                return;
            }

            // 说明收到组被删除的消息
            String extString = ext.toXML();
            // A destroy element anywhere in the extension XML takes priority over the removal
            // checks below.
            if (extString.contains("destroy")) {
                handleGroupDestroy(packet.getFrom());
                return;
            }


            // Removal needs both affiliation and role to be none; a shutdown marker with those
            // values is only logged and skipped.
            if (!extString.contains("affiliation=\"none\""))
                return;
            if (!extString.contains("role=\"none\""))
                return;
            if (extString.contains("shutdown")) {
            	EMLog.d(EMGroupManager.f(),  "skip muc shutdown event");
                return;
            }
            
            // 说明自己被除名了
            handleUserRemoved(packet.getFrom());
        } catch (Exception e) {
            // Exceptions are printed and swallowed, so one bad packet does not stop later packets
            // from being handled.
            e.printStackTrace();
        }
    }
    
    private void handleGroupDestroy(String from){
        String groupId = EMContactManager.h(from);
        EMGroup group = groupManager.a.get(groupId);
        // The name stays empty when no group is found for the id.
        String groupName = "";
        if (group != null) {
            groupName = group.getGroupName();
        }
        EMLog.d(EMGroupManager.f(), "group has been destroy on server:"+groupId+" name:"+groupName);
        groupManager.deleteLocalGroup(groupId);
        for(GroupChangeListener listener : groupManager.b){
            listener.onGroupDestroy(groupId, groupName);
        }
    }

	private void handleUserRemoved(String from) {
		// The sender is split at the first slash: for room@host/alice, userName is alice and the
		// group id comes from room@host. With no slash, or a slash at index 0, nothing happens.
		int pos = from.indexOf("/");
		if (pos > 0) {
		    String userName = from.substring(pos + 1);
		    String groupId = EMContactManager.h(from.substring(0, pos));

		    // Only the removal of the current user is acted on; other occupants leaving are
		    // ignored.
		    if (userName.equals(EMChatManager.getInstance()
		            .getCurrentUser())) {
		        EMLog.d(EMGroupManager.f(), "user " + userName + " has been removed from group:" + groupId);
		        String groupName = "";
		        EMGroup group = groupManager.a.get(groupId);
		        if(group != null) groupName = group.getGroupName();
		        groupManager.deleteLocalGroup(groupId);
		        for(GroupChangeListener listener : groupManager.b){
		            listener.onUserRemoved(groupId, groupName);
		        }
		    }
		}
	}
}
