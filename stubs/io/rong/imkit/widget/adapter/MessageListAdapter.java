// Stand-in for RongCloud IMKit's io.rong.imkit.widget.adapter.MessageListAdapter, of which the app keeps
// its own copy (dy.adapter.ConversationMessageListAdapter) and uses only the row listener below.
package io.rong.imkit.widget.adapter;

import android.view.View;

import io.rong.imkit.model.UIMessage;

/**
 * Unlike IMKit's MessageListAdapter, which is a list adapter of UIMessage rows, this class cannot
 * be created.
 */
public final class MessageListAdapter {
    private MessageListAdapter() {
    }

    /** Told of a tap on a message's warning icon (a failed send). */
    public interface OnItemHandlerListener {
        void onWarningViewClick(int position, UIMessage data, View view);
    }
}
