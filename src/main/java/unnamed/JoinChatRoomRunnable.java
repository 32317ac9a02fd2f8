/*
 * Joins a chat room for a conversation fragment. It shows a progress notification, then reads from
 * an integer resource how many messages to pull on entry. It then asks the IM client to join the
 * room, and JoinChatRoomCallback hides the notification when the call finishes.
 */
package unnamed;

import dy.job.R;

import dy.dz.fragment.ConversationDtailFragment;

import io.rong.imkit.RongIM;

public class JoinChatRoomRunnable implements Runnable
{
    final String roomId;
    final ConversationDtailFragment fragment;

    public JoinChatRoomRunnable(ConversationDtailFragment fragment, String roomId)
    {
        this.fragment = fragment;
        this.roomId = roomId;
    }

    @Override
    public void run()
    {
        this.fragment.showNotification(this.fragment.getResources().getColor(R.color
                .textPrimaryColor), R.drawable.rc_ic_task, this.fragment.getResources()
                .getString(R.string.rc_join_chatroom));
        int messageCount = this.fragment.getResources().getInteger(R.integer.rc_chatroom_first_pull_message_count);
        RongIM.getInstance().getRongIMClient().joinChatRoom(this.roomId, messageCount,
                new JoinChatRoomCallback(this));
    }
}
