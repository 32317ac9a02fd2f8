// Stand-in for RongCloud IMKit's io.rong.imkit.model.UIMessage: a stored message as the message list
// shows it, with a text message's content as clickable text (web links and e-mail addresses).
package io.rong.imkit.model;

import android.text.SpannableStringBuilder;
import android.text.util.Linkify;

import io.rong.imkit.RongContext;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.TextMessage;

public class UIMessage extends Message {
    private SpannableStringBuilder textMessageContent;

    private UIMessage(Message message) {
        super(message);
    }

    public static UIMessage obtain(Message message) {
        return new UIMessage(message);
    }

    /** The text of a text message, with its links; null for other messages. */
    public SpannableStringBuilder getTextMessageContent() {
        if (textMessageContent == null && getContent() instanceof TextMessage) {
            String text = ((TextMessage) getContent()).getContent();
            textMessageContent = new SpannableStringBuilder(text == null ? "" : text);
            Linkify.addLinks(textMessageContent, Linkify.WEB_URLS | Linkify.EMAIL_ADDRESSES);
        }
        return textMessageContent;
    }

    /** The sender's info when messages carry it (RongIM.setMessageAttachedUserInfo), else null. */
    public UserInfo getUserInfo() {
        RongContext kit = RongContext.getInstance();
        if (kit == null || !kit.isMessageAttachedUserInfo()) {
            return null;
        }
        return kit.getUserInfoCache().get(getSenderUserId());
    }
}
