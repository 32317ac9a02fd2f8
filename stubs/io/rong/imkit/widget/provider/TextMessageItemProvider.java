// Stand-in for RongCloud IMKit's io.rong.imkit.widget.provider.TextMessageItemProvider: the template of a
// text message, its text in a LinkTextView whose links go to the app's conversation behaviour listener.
// The app registers its own subclass (dy.provider.MyTextMessageItemProvider) in its place.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.LinkTextView;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.message.TextMessage;

@ProviderTag(messageContent = TextMessage.class)
public class TextMessageItemProvider extends IContainerItemProvider.MessageProvider<TextMessage> {

    @Override
    public View newView(Context context, ViewGroup group) {
        return new LinkTextView(context);
    }

    @Override
    public void bindView(final View view, int position, TextMessage content, UIMessage message) {
        LinkTextView text = (LinkTextView) view;
        text.setText(message.getTextMessageContent());
        text.setMovementMethod(LinkTextView.LinkTextViewMovementMethod.getInstance());
        text.setOnLinkClickListener(new LinkTextView.OnLinkClickListener() {
            @Override
            public boolean onLinkClick(String link) {
                RongIM.ConversationBehaviorListener listener = RongContext.getInstance().getConversationBehaviorListener();
                return listener != null && listener.onMessageLinkClick(view.getContext(), link);
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, TextMessage content, UIMessage message) {
    }
}
