/*
 * Sends a new SuspendMessage into the fragment's current conversation, addressed by its
 * conversation type and target id. The remaining three arguments are null, so nothing here
 * observes the outcome of the send.
 */
package unnamed;

import dy.dz.fragment.ConversationDtailFragment;

import io.rong.imkit.RongIM;
import io.rong.message.SuspendMessage;

public class SendSuspendMessageRunnable implements Runnable
{
    final ConversationDtailFragment fragment;

    public SendSuspendMessageRunnable(ConversationDtailFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void run()
    {
        SuspendMessage message = new SuspendMessage();
        RongIM.getInstance().getRongIMClient().sendMessage(this.fragment.conversationType, this.fragment.targetId, message, null,null, null);
    }
}
