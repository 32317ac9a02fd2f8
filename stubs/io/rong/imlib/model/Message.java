// Stand-in for RongCloud IMLib's io.rong.imlib.model.Message: one stored message of a conversation,
// seen from one side (SEND for the sender's copy, RECEIVE for the other side's copy).
package io.rong.imlib.model;

public class Message {

    public enum MessageDirection {
        SEND,
        RECEIVE
    }

    /**
     * Only three states here; the real enum also has RECEIVED and READ, among others, each with an
     * int value.
     */
    public enum SentStatus {
        SENDING,
        FAILED,
        SENT
    }

    private Conversation.ConversationType conversationType;
    private String targetId;
    private int messageId;
    private MessageDirection messageDirection;
    private String senderUserId;
    private SentStatus sentStatus;
    private long sentTime;
    private String extra;
    private MessageContent content;

    public Message() {
    }

    public Message(int messageId, Conversation.ConversationType conversationType, String targetId,
            MessageDirection direction, String senderUserId, MessageContent content, long sentTime) {
        this.messageId = messageId;
        this.conversationType = conversationType;
        this.targetId = targetId;
        this.messageDirection = direction;
        this.senderUserId = senderUserId;
        this.content = content;
        this.sentTime = sentTime;
        this.sentStatus = SentStatus.SENT;
    }

    /** Copies all fields of another message, for subclasses such as the kit's UIMessage. */
    protected Message(Message m) {
        this(m.messageId, m.conversationType, m.targetId, m.messageDirection, m.senderUserId, m.content, m.sentTime);
        this.sentStatus = m.sentStatus;
        this.extra = m.extra;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public int getMessageId() {
        return messageId;
    }

    public MessageDirection getMessageDirection() {
        return messageDirection;
    }

    public String getSenderUserId() {
        return senderUserId;
    }

    public SentStatus getSentStatus() {
        return sentStatus;
    }

    public void setSentStatus(SentStatus sentStatus) {
        this.sentStatus = sentStatus;
    }

    public long getSentTime() {
        return sentTime;
    }

    public String getExtra() {
        return extra;
    }

    public MessageContent getContent() {
        return content;
    }
}
