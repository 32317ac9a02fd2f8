// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.ConversationListAdapter: the adapter of the
// conversation list, over UIConversation rows; a subclass (the app's) makes and fills the rows.
package io.rong.imkit.widget.adapter;

import android.content.Context;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

public abstract class ConversationListAdapter extends BaseAdapter<UIConversation> {
    public ConversationListAdapter(Context context) {
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /** The row of a conversation, or -1. */
    public int findPosition(Conversation.ConversationType type, String targetId) {
        for (int i = 0; i < getCount(); i++) {
            UIConversation item = getItem(i);
            if (item.getConversationType() == type && targetId != null && targetId.equals(item.getConversationTargetId())) {
                return i;
            }
        }
        return -1;
    }
}
