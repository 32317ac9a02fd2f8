package unnamed;

import android.content.DialogInterface;

import dy.dz.fragment.MyConversationFragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.ArraysDialogFragment;

/**
 * Menu handler bound to one UIConversation. The chosen item index selects which action runs on
 * that conversation.
 */
public class ConversationMenuListener implements ArraysDialogFragment.OnArraysDialogItemListener {
    public ConversationMenuListener(MyConversationFragment paramConversationListFragment, UIConversation paramUIConversation) {
        fragment = paramConversationListFragment;
        conversation = paramUIConversation;
    }

    // Item 0 toggles pinning to top, item 1 removes the conversation
    @Override
    public void OnArraysDialogItemClick(DialogInterface paramDialogInterface, int paramInt) {
        if (paramInt == 0) {
            // The new pin state is the inverse of the current one, so a pinned conversation is
            // unpinned and an unpinned one is pinned.
            boolean bool = true;
            if (conversation.isTop()) {
                bool = false;
            }
            RongIM.getInstance().getRongIMClient().setConversationToTop(conversation.getConversationType(), conversation.getConversationTargetId(), bool);
            return;
        }
        // Indexes other than 0 and 1 do nothing. Neither call here passes a result callback.
        if (paramInt == 1) {
            RongIM.getInstance().getRongIMClient().removeConversation(conversation.getConversationType(), conversation.getConversationTargetId());
        }
    }

    final MyConversationFragment fragment;
    final UIConversation conversation;
}
