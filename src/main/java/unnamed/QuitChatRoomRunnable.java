/*
 * Leaves the chat room named by the fragment's targetId, and QuitChatRoomCallback hides the
 * notification afterwards; unlike joining, no progress notification is shown first.
 */
package unnamed;

import dy.dz.fragment.ConversationDtailFragment;

import io.rong.imkit.RongIM;

public class QuitChatRoomRunnable implements Runnable
{
    final ConversationDtailFragment fragment;

    public QuitChatRoomRunnable(ConversationDtailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        RongIM.getInstance().getRongIMClient().quitChatRoom(this.fragment.targetId, new QuitChatRoomCallback
                (this));
    }
}
