// Stand-in for RongCloud IMLib's io.rong.message.TextMessage: a text message body.
package io.rong.message;

import io.rong.imlib.model.MessageContent;

public class TextMessage extends MessageContent {
    private final String content;

    private TextMessage(String content) {
        this.content = content;
    }

    public static TextMessage obtain(String text) {
        return new TextMessage(text);
    }

    public String getContent() {
        return content;
    }

    /** The extra that a chat server may add to a message; the messages of this stand-in carry none. */
    public String getExtra() {
        // The real TextMessage has setExtra, but this stub has none, so nothing can make the extra
        // non-null.
        return null;
    }
}
