// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.IContainerItemProvider: a template that
// makes and fills the view shown inside a row's ProviderContainerView; ConversationProvider for the
// conversation list, MessageProvider (one per message body class, see @ProviderTag) for the messages.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {

    View newView(Context context, ViewGroup group);

    void bindView(View view, int position, T data);

    interface ConversationProvider<T extends UIConversation> extends IContainerItemProvider<T> {
    }

    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {

        @SuppressWarnings("unchecked")
        @Override
        public void bindView(View view, int position, UIMessage data) {
            bindView(view, position, (K) data.getContent(), data);
        }

        /**
         * IMKit's MessageProvider also requires getContentSummary and onItemLongClick. Here only
         * this typed bind and onItemClick must be written.
         */
        public abstract void bindView(View view, int position, K content, UIMessage message);

        public abstract void onItemClick(View view, int position, K content, UIMessage message);
    }
}
