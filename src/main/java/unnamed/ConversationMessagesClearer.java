/*
 * Runnable that passes EMConversation.a(conversation) together with maxCount to a method on
 * EMDBManager.a(). The work happens on whichever thread runs this task.
 */
package unnamed;

import com.easemob.chat.EMConversation;
import com.easemob.chat.core.EMDBManager;

public class ConversationMessagesClearer implements Runnable {

    final EMConversation conversation;

    private final int maxCount;

    public ConversationMessagesClearer(EMConversation conversation,
                                       int maxCount) {
        this.conversation = conversation;
        this.maxCount = maxCount;
    }

    @Override
    public void run() {
        EMDBManager.a().a(EMConversation.a(this.conversation), this.maxCount);
    }
}
