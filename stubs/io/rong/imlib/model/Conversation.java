// Stand-in for RongCloud IMLib's io.rong.imlib.model.Conversation: one row of a user's conversation
// list (type, target, title, unread count, pin flag and the latest message), as the in-memory chat
// store of this stand-in (io.rong.imlib.RongIMClient) keeps it.
package io.rong.imlib.model;

public class Conversation {

    /**
     * The names are kept here, but the int value that the real enum gives each type (getValue, and
     * lookup by value) is absent.
     */
    public enum ConversationType {
        PRIVATE("private"),
        DISCUSSION("discussion"),
        GROUP("group"),
        CHATROOM("chatroom"),
        SYSTEM("system"),
        PUBLIC_SERVICE("public_service"),
        APP_PUBLIC_SERVICE("app_public_service");

        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        /** The lower-case name used in the kit's URIs and template keys, e.g. "private". */
        public String getName() {
            return name;
        }
    }

    /**
     * Only these fields are kept here. The real Conversation also holds a draft, a notification
     * status and more, with getters this stub lacks.
     */
    private ConversationType conversationType;
    private String targetId;
    private String conversationTitle;
    private boolean top;
    private int unreadMessageCount;
    private MessageContent latestMessage;
    private long sentTime;
    private String senderUserId;
    private String senderUserName;

    public Conversation() {
    }

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    /** A copy, so that a list handed to the app does not change under it. */
    public Conversation copy() {
        Conversation c = new Conversation(conversationType, targetId);
        c.conversationTitle = conversationTitle;
        c.top = top;
        c.unreadMessageCount = unreadMessageCount;
        c.latestMessage = latestMessage;
        c.sentTime = sentTime;
        c.senderUserId = senderUserId;
        c.senderUserName = senderUserName;
        return c;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public int getUnreadMessageCount() {
        return unreadMessageCount;
    }

    public void setUnreadMessageCount(int unreadMessageCount) {
        this.unreadMessageCount = unreadMessageCount;
    }

    public MessageContent getLatestMessage() {
        return latestMessage;
    }

    public long getSentTime() {
        return sentTime;
    }

    /** Records a message as this conversation's latest one. */
    public void setLatestMessage(Message message) {
        this.latestMessage = message.getContent();
        this.sentTime = message.getSentTime();
        this.senderUserId = message.getSenderUserId();
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public String getSenderUserName() {
        return senderUserName;
    }

    public void setSenderUserName(String senderUserName) {
        this.senderUserName = senderUserName;
    }
}
