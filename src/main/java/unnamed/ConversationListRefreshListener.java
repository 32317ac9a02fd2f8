package unnamed;

import android.content.DialogInterface;

import dy.dz.fragment.MyConversationFragment;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.ArraysDialogFragment;

/**
 * Whatever item is chosen, this reloads the conversations of this conversation's type.
 * ConversationListEmptyCallback ignores the result, so nothing visible changes.
 */
public class ConversationListRefreshListener implements ArraysDialogFragment.OnArraysDialogItemListener {

    public ConversationListRefreshListener(MyConversationFragment paramConversationListFragment, UIConversation paramUIConversation) {
        fragment = paramConversationListFragment;
        conversation = paramUIConversation;
    }

    @Override
    public void OnArraysDialogItemClick(DialogInterface paramDialogInterface, int paramInt) {
        RongIM.getInstance().getRongIMClient().getConversationList(new ConversationListEmptyCallback(this), conversation.getConversationType());
    }

    final MyConversationFragment fragment;
    final UIConversation conversation;
}
